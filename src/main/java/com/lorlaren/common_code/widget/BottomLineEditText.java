/*
 * Removes the EditText's own background and draws a 1dp line after the normal text drawing. The
 * line's colour is chosen from the focus state on every draw.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

/**
 * EditText without a box, underlined by a thin line along its bottom edge; the line takes the
 * primary colour while the field has focus.
 */
public class BottomLineEditText extends AppCompatEditText {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BottomLineEditText(Context context) {
        super(context);
        init(context);
    }

    public BottomLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackground(null);
        linePaint.setStrokeWidth(DensityUtil.dp2px(context, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setColor(getResources().getColor(isFocused() ? R.color.colorPrimary : R.color.color_E6E6E6));
        // The canvas in onDraw is shifted by the scroll offset, so adding getScrollX and
        // getScrollY keeps the line at the visible bottom while text scrolls. Lifting it by half
        // the stroke keeps the whole line inside the view.
        float y = getHeight() + getScrollY() - linePaint.getStrokeWidth() / 2;
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
    }
}
