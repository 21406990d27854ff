/*
 * Compound row view showing a label on the left and a value on the right. It inflates
 * layout_cash_line_textview into itself and styles the left TextView and right AlignTextView from
 * custom XML attributes. Its setters and getters then look up those two children by id on every
 * call. When an attribute is missing, each side falls back to 12sp text in color_969696.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.AlignTextView;

/**
 * @desc 一行显示两个文字，带属性
 */

public class CashLineTextView extends LinearLayout {

    /**
     * The code-only constructor passes null attributes, so both texts start null and every style
     * falls back to its default.
     */
    public CashLineTextView(Context context) {
        super(context, null);
        init(context, null);
    }

    public CashLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取自定义属性，赋给当前变量
        init(context, attrs);
    }


    /**
     * @desc 自定义属性赋值
     */
    private void init(Context context, AttributeSet attrs) {

        // Sizes are read with getInt as plain integers and applied as sp below; for example,
        // left_textSizeSp=14 gives 14sp text.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CashLineTextView, 0, 0);
        String leftText = typedArray.getString(R.styleable.CashLineTextView_left_text);
        int leftColor = typedArray.getColor(R.styleable.CashLineTextView_left_textColor,
                context.getResources().getColor(R.color.color_969696));
        int leftTextSzie = typedArray.getInt(R.styleable.CashLineTextView_left_textSizeSp, 12);

        String rightText = typedArray.getString(R.styleable.CashLineTextView_right_text);
        int rightColor = typedArray.getColor(R.styleable.CashLineTextView_right_textColor,
                context.getResources().getColor(R.color.color_969696));
        int rightTextSzie = typedArray.getInt(R.styleable.CashLineTextView_right_textSizeSp, 12);

        // Recycling is done before inflation; every attribute value has already been copied into
        // locals.
        typedArray.recycle();

        // Inflating with this as root attaches the children directly, so the findViewById calls in
        // every method resolve against this row.
        LayoutInflater.from(context).inflate(R.layout.layout_cash_line_textview, this);

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(leftText);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftTextSzie);
        tv_title.setTextColor(leftColor);

        AlignTextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(rightText);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextSzie);
        tv_content.setTextColor(rightColor);
    }


    /**
     * Returns the live child view, so callers can restyle it directly.
     */
    public TextView getLeftTextView() {
        return findViewById(R.id.tv_title);
    }

    public TextView getRightTextView() {
        AlignTextView tv_content = findViewById(R.id.tv_content);
        return tv_content;
    }

    public void setLeftText(String leftText) {
        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null)
            tv_title.setText(leftText);
    }

    public void setLeftTextColor(int color) {
        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null)
            tv_title.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) uses sp units, so this matches the unit used in init.
     */
    public void setLeftTextSize(int textSize) {
        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null)
            tv_title.setTextSize(textSize);
    }

    public void setRightText(String rightText) {
        AlignTextView tv_content = findViewById(R.id.tv_content);
        if (tv_content != null)
            tv_content.setText(rightText);
    }

    /**
     * Returns "" rather than null when the value view cannot be found.
     */
    public String getRightText() {
        String rightText = "";
        AlignTextView tv_content = findViewById(R.id.tv_content);
        if (tv_content != null)
            rightText = tv_content.getText().toString();
        return rightText;
    }

    public void setRightTextColor(int color) {
        AlignTextView tv_content = findViewById(R.id.tv_content);
        if (tv_content != null)
            tv_content.setTextColor(color);
    }

    public void setRightTextSize(int textSize) {
        AlignTextView tv_content = findViewById(R.id.tv_content);
        if (tv_content != null)
            tv_content.setTextSize(textSize);
    }

}
