/*
 * Shows a two-part line of text, a left title and a right content label, inflated from a layout
 * into this horizontal container. The XML constructor reads text, colour and size for each side
 * from the CashLineTextView attributes once. The public getters and setters then look the two
 * labels up by id on every call. Only the attribute constructor inflates the layout, so after the
 * one-argument constructor the labels are absent, the getters return null and the setters do
 * nothing.
 */
package com.lorlaren.common_code.pages.site.job_order;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class SiteJobOrderLineTextView extends LinearLayout {
    /**
     * Passes no attributes and skips init, so no child labels exist when the view is built this
     * way.
     */
    public SiteJobOrderLineTextView(Context context) {
        super(context, null);
    }

    public SiteJobOrderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.CashLineTextView, 0, 0);
        String left_text = ta.getString(R.styleable.CashLineTextView_left_text);
        int left_color = ta.getColor(R.styleable.CashLineTextView_left_textColor, context.getResources().getColor(R.color
                .color_969696));
        // Sizes are read as whole numbers with a default of 12 and applied in sp units, so an
        // attribute of 14 gives 14sp text; both colours default to color_969696.
        float left_size = ta.getInt(R.styleable.CashLineTextView_left_textSizeSp, 12);
        String right_text = ta.getString(R.styleable.CashLineTextView_right_text);
        int right_color = ta.getColor(R.styleable.CashLineTextView_right_textColor, context.getResources().getColor(R.color
                .color_969696));
        float right_size = ta.getInt(R.styleable.CashLineTextView_right_textSizeSp, 12);
        // Recycled before inflation because every value has already been copied into locals.
        ta.recycle();

        LayoutInflater.from(context).inflate(R.layout.layout_site_job_order_line_textview, this);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(left_text);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, left_size);
        tvTitle.setTextColor(left_color);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        tvContent.setText(right_text);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, right_size);
        tvContent.setTextColor(right_color);
    }

    public TextView getLeftTextView(){
        return (TextView) findViewById(R.id.tv_title);
    }


    public TextView getRightTextView(){
        return (TextView) findViewById(R.id.tv_content);
    }

    public void setLeftText(String text) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public void setLeftTextColor(int color) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setTextColor(color);
        }
    }

    /**
     * TextView.setTextSize(float) treats the number as sp, the same unit init uses for the
     * attribute sizes.
     */
    public void setLeftTextSize(int size) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setTextSize(size);
        }
    }

    public void setRightText(String text) {
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        if (tvContent != null) {
            tvContent.setText(text);
        }
    }

    /**
     * Returns an empty string rather than null when the content label is not present.
     */
    public String getRightText(){
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        if (tvContent != null) {
            return tvContent.getText().toString();
        }
        return  "";
    }

    public void setRightTextColor(int color) {
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        if (tvContent != null) {
            tvContent.setTextColor(color);
        }
    }

    public void setRightTextSize(int size) {
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        if (tvContent != null) {
            tvContent.setTextSize(size);
        }
    }
}
