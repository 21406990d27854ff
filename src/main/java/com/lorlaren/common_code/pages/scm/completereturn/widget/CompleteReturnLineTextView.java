/*
 * Lays out one labeled row: a title on the left, an AlignTextView content on the right, an
 * optional right icon and an optional red point. init reads its settings from the CashLineTextView
 * styleable, recycles the array, then inflates the layout and applies them. The public setters and
 * getters look up the title or content by id on every call, and most of them return quietly when
 * that view is missing.
 */
package com.lorlaren.common_code.pages.scm.completereturn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.AlignTextView;

/**
 * 单据详情TextView
 */
public class CompleteReturnLineTextView extends LinearLayout {

    /**
     * Null attributes make every styled value fall back to its default in init: middle and deep
     * text colors, size 15, no hint, no icon and no red point.
     */
    public CompleteReturnLineTextView(Context context) {
        this(context, null);
    }

    public CompleteReturnLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        // Passing 0 for both the default style attribute and resource means only the XML
        // attributes and the theme supply values.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CashLineTextView, 0, 0);

        String leftText = typedArray.getString(R.styleable.CashLineTextView_left_text);
        int leftTextColor = typedArray.getColor(R.styleable.CashLineTextView_left_textColor, context.getResources().getColor(R.color.wj_color_text_middle));
        // Sizes are read as plain integers and applied in sp further down, so an attribute value
        // of 18 gives 18sp and an absent one gives 15sp.
        int leftTextSize = typedArray.getInt(R.styleable.CashLineTextView_left_textSizeSp, 15);

        String rihgtText = typedArray.getString(R.styleable.CashLineTextView_right_text);
        int rightTextColor = typedArray.getColor(R.styleable.CashLineTextView_right_textColor, context.getResources().getColor(R.color.wj_color_text_deep));
        int rightTextSize = typedArray.getInt(R.styleable.CashLineTextView_right_textSizeSp, 15);

        boolean iconShow = typedArray.getBoolean(R.styleable.CashLineTextView_right_icon_show, false);
        // arrow_right is used when no icon is given, and it only shows when right_icon_show is
        // true.
        int iconRes = typedArray.getResourceId(R.styleable.CashLineTextView_right_icon, R.mipmap.arrow_right);

        boolean pointShow = typedArray.getBoolean(R.styleable.CashLineTextView_point_show, false);

        String rightHint = typedArray.getString(R.styleable.CashLineTextView_right_hint);

        // All values are copied out first because the array must not be read after recycling.
        typedArray.recycle();

        // Inflation comes after the attributes are read; the children it attaches are what the
        // lookups below and every later method find.
        LayoutInflater.from(context).inflate(R.layout.layout_complete_return_line_textview, this);

        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText(leftText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftTextSize);
        title.setTextColor(leftTextColor);

        TextView redPoint = (TextView) findViewById(R.id.tv_red_point);

        AlignTextView tv_content = (AlignTextView) findViewById(R.id.tv_content);
        tv_content.setText(rihgtText);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextSize);
        tv_content.setTextColor(rightTextColor);

        ImageView iv_right_icon = (ImageView) findViewById(R.id.iv_right_icon);

        // Without a right_hint attribute the hint from the layout is left as it is.
        if (rightHint != null) {
            tv_content.setHint(rightHint);
        }
        if (iconShow) {
            iv_right_icon.setVisibility(View.VISIBLE);
            iv_right_icon.setImageResource(iconRes);
        } else {
            iv_right_icon.setVisibility(View.GONE);
        }

        // The red point stays GONE unless point_show is set.
        redPoint.setVisibility(pointShow ? View.VISIBLE : View.GONE);
    }

    public TextView getLeftTextView(){
         return  (TextView) findViewById(R.id.tv_title);
    }

    public TextView getRightTextView(){
        return  (TextView) findViewById(R.id.tv_content);
    }

    //设置title的文字
    public void setLeftText(String title) {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);

        // Returns silently rather than throwing when the title view is missing.
        if (tv_title == null) {
            return;
        }

        tv_title.setText(title);
    }

    //设置title的颜色
    public void setLeftTextColor(int color) {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);

        if (tv_title == null) {
            return;
        }

        tv_title.setTextColor(color);
    }

    //设置title的字体大小
    public void setLeftTextSize(int size) {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);

        if (tv_title == null) {
            return;
        }

        // The one-argument setTextSize also works in sp, matching init, so setLeftTextSize(15)
        // gives the same size as the default.
        tv_title.setTextSize(size);
    }

    //设置内容的文字
    public void setRightText(String content) {
        AlignTextView tv_content = (AlignTextView) findViewById(R.id.tv_content);

        if (tv_content == null) {
            return;
        }

        tv_content.setText(content);
    }

    public void rightTextAppend(String s){
        AlignTextView tv_content = (AlignTextView) findViewById(R.id.tv_content);
        if(tv_content == null){
            return;
        }

        // Adds to the current content instead of replacing it; for example "10" followed by
        // append(" kg") shows "10 kg".
        tv_content.append(s);
    }

    //获取内容的文字
    public String getRightText() {
        AlignTextView tv_content = (AlignTextView) findViewById(R.id.tv_content);

        if (tv_content != null) {
            return tv_content.getText().toString();
        }

        // Empty string when the content view is missing, so callers get no null from here.
        return "";
    }

    //设置内容hinttext
    public void setRightHinttext(String content) {
        AlignTextView tv_content = (AlignTextView) findViewById(R.id.tv_content);

        if (tv_content == null) {
            return;
        }

        tv_content.setHint(content);
    }

    //设置内容的tag
    public void setRightTextTag(Object object) {
        AlignTextView tv_content = (AlignTextView) findViewById(R.id.tv_content);

        if (tv_content == null) {
            return;
        }

        tv_content.setTag(object);
    }

    public Object getRightTextTag() {
        AlignTextView tv_content = (AlignTextView) findViewById(R.id.tv_content);

        // Returns whatever setRightTextTag stored, or null if nothing was set.
        return tv_content.getTag();
    }

    //设置内容的颜色
    public void setRightTextColor(int color) {
        AlignTextView tv_content = (AlignTextView) findViewById(R.id.tv_content);

        if (tv_content == null) {
            return;
        }

        tv_content.setTextColor(color);
    }

    //设置内容的文字大小
    public void setRightTextSize(int size) {
        AlignTextView tv_content = (AlignTextView) findViewById(R.id.tv_content);

        if (tv_content == null) {
            return;
        }

        // Same sp units as setLeftTextSize.
        tv_content.setTextSize(size);
    }

}
