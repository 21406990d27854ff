/*
 * Renders a label/value row: an `AlignmentTextView` title and a `TextView` content. The XML
 * attributes supply both texts and the gap between them. The title width is fixed to one of two dp
 * values chosen by text length, which lets several rows line their content up.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

public class WJProjectInfoItemView extends LinearLayout {
    private AlignmentTextView tvName;
    private TextView tvNameContent;

    public WJProjectInfoItemView(Context context) {
        this(context, null);
    }

    public WJProjectInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_project_info_header_item, this, true);
        tvName = view.findViewById(R.id.tv_name);
        tvNameContent = view.findViewById(R.id.tv_name_content);

        // Attributes missing from the XML yield null texts and a 0 margin. The array is recycled
        // once all values are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WJProjectInfoItemView);
        String titleText = array.getString(R.styleable.WJProjectInfoItemView_titleText);
        String contentText = array.getString(R.styleable.WJProjectInfoItemView_contentText);
        // sapce_size is read as a dimension, so the value is already in px.
        float space_size = array.getDimension(R.styleable.WJProjectInfoItemView_sapce_size, 0f);
        array.recycle();

        tvName.setText(titleText);
        tvNameContent.setText(contentText);
        // This is `LinearLayout.LayoutParams`, so the content view must sit directly in a
        // `LinearLayout` in the inflated layout.
        LayoutParams layoutParams = (LayoutParams) tvNameContent.getLayoutParams();
        layoutParams.leftMargin = (int) space_size;
        tvNameContent.setLayoutParams(layoutParams);
    }

    public void setContentText(CharSequence text) {
        tvNameContent.setText(text);
    }

    public void setContentTextBold() {
        tvNameContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public void setContentTextColor(int color) {
        tvNameContent.setTextColor(color);
    }

    /**
     * Counts the title's characters, so a caller can pass the largest count among several rows to
     * `setTitleWidth`.
     */
    public int getTitleLength() {
        if (tvName.getText() != null) {
            return tvName.getText().length();
        }
        return 0;
    }

    /**
     * `text` must be non-null because its length is read. Titles over 5 characters get 110dp and
     * shorter ones 77dp; for example, a 4-character title gets 77dp and a 6-character title gets
     * 110dp.
     */
    public void setTitleText(String text) {
        LayoutParams layoutParams = (LayoutParams) tvName.getLayoutParams();
        if (text.length() > 5) {
            layoutParams.width = DensityUtil.dp2px(getContext(), 110);
            tvName.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = DensityUtil.dp2px(getContext(), 77);
            tvName.setLayoutParams(layoutParams);
        }
        tvName.setText(text);
    }

    /**
     * The threshold of 5 matches `setTitleText`, but short titles get 70dp here instead of 77dp.
     * The title text itself is left unchanged.
     */
    public void setTitleWidth(int maxTitleLength) {
        LayoutParams layoutParams = (LayoutParams) tvName.getLayoutParams();
        if (maxTitleLength > 5) {
            layoutParams.width = DensityUtil.dp2px(getContext(), 110);
            tvName.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = DensityUtil.dp2px(getContext(), 70);
            tvName.setLayoutParams(layoutParams);
        }
    }
}
