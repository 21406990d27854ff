package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 半圆形label
 * 例：已完成，已上门...
 */

public class WJSemicircleLabel extends LinearLayout {

    private TextView tvWjLabel;

    public WJSemicircleLabel(Context context) {
        super(context);
        init(context);
    }

    public WJSemicircleLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WJSemicircleLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_semicircle_label, this);
        tvWjLabel = findViewById(R.id.tv_wj_label);
    }

    /**
     * 设置内容，相应颜色自适应
     * @param text
     * @param textColor
     */
    public void setTextAndColor(String text, int textColor){
        // A missing label view makes this a no-op.
        if (tvWjLabel == null) {
            return;
        }
        tvWjLabel.setVisibility(View.VISIBLE);
        tvWjLabel.setText(text);
        tvWjLabel.setTextColor(textColor);
        // The background must be a GradientDrawable, or the cast throws. Alpha 25 out of 255 gives
        // a faint tint of the text colour behind the text. The drawable is mutated first, so other
        // views that use the same background keep their own colour.
        GradientDrawable gradientDrawable = (GradientDrawable) tvWjLabel.getBackground().mutate();
        gradientDrawable.setAlpha(25);
        gradientDrawable.setColor(textColor);
        tvWjLabel.setBackground(gradientDrawable);
    }
}
