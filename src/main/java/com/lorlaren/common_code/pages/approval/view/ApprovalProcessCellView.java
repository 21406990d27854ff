/*
 * Shows one approval field as a title and content pair with an optional bottom divider, inflated
 * from item_approval_process_details_vertical_text. Title, content and divider can be set from XML
 * attributes at construction or later through the setters. Each accessor looks up its child view
 * by id on every call.
 */
package com.lorlaren.common_code.pages.approval.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class ApprovalProcessCellView extends LinearLayout {

    public ApprovalProcessCellView(Context context) {
        super(context);
        init(context, null);
    }

    public ApprovalProcessCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Without attrs, as with the one-argument constructor, the inflated layout keeps its own
     * defaults and the divider is left as the layout defines it.
     */
    private void init(Context mContext, AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.item_approval_process_details_vertical_text, this);
        if (attrs != null) {
            TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ApprovalProcessCellView);
            String title = ta.getString(R.styleable.ApprovalProcessCellView_approvalTitle);
            String content = ta.getString(R.styleable.ApprovalProcessCellView_approvalContent);
            setTitle(title);
            setContent(content);

            // When the attribute is absent the default is false, so the divider is hidden.
            boolean isShowDivider = ta.getBoolean(R.styleable.ApprovalProcessCellView_approvalShowDivider, false);
            setBottomDivideShow(isShowDivider);
        }
    }

    public void setTitle(String titleStr) {
        TextView mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText(titleStr);
    }

    /**
     * Returns the displayed text as a String, which includes any text set directly on the
     * TextView.
     */
    public String getTitle() {
        TextView mTitle = (TextView) findViewById(R.id.tv_title);
        return mTitle.getText().toString();
    }

    public void setContent(String contentStr) {
        TextView mContent = (TextView) findViewById(R.id.tv_content);
        mContent.setText(contentStr);
    }

    /**
     * Exposes the content TextView so callers can style it or attach listeners beyond setting
     * plain text.
     */
    public TextView getContentView() {
        return (TextView) findViewById(R.id.tv_content);
    }

    public String getContent() {
        TextView mContent = (TextView) findViewById(R.id.tv_content);
        return mContent.getText().toString();
    }

    public void setBottomDivideShow(boolean isShow) {
        View dividerView = findViewById(R.id.view_bottom_divider);
        dividerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
