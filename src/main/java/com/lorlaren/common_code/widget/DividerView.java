/*
 * Draws one dashed line through the middle of the view, either horizontally across its width or
 * vertically down its height. Dash sizes, thickness, color and orientation are read once from XML
 * attributes into a shared Paint, which onDraw uses and setBgColor recolors.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorlaren.common_code.R;

public class DividerView extends View {

    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL = 1;

    private Paint mPaint;
    private int orientation;


    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //1、获取自定义样式的值
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int dashGap;
        int dashLength;
        int dashThickness;
        int lineColor;

        try {
            // The defaults are raw pixel values and are returned unchanged when the attribute is
            // absent.
            dashGap = typedArray.getDimensionPixelSize(R.styleable.DividerView_dashGap, 5);
            dashLength = typedArray.getDimensionPixelSize(R.styleable.DividerView_dashLength, 5);
            dashThickness = typedArray.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3);
            lineColor = typedArray.getColor(R.styleable.DividerView_divider_line_color, Color.BLACK);
            orientation = typedArray.getInt(R.styleable.DividerView_divider_orientation, ORIENTATION_HORIZONTAL);
        } finally {
            // Recycling in finally returns the array to its pool even if a read throws.
            typedArray.recycle();
        }

        //2、初始化画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(lineColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dashThickness);
        //虚线效果
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashGap, dashLength}, 0));

    }

    public void setBgColor(int lineColor) {
        mPaint.setColor(lineColor);
        // invalidate schedules onDraw so that the new color is shown.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (orientation == ORIENTATION_HORIZONTAL) {
            // The stroke is centered on the line, so a 3 px line in a 10 px tall view covers y 3.5
            // to 6.5.
            float centerY = getHeight() * 0.5f;
            canvas.drawLine(0, centerY, getWidth(), centerY, mPaint);
        }else{
            float centerX = getWidth() * 0.5f;
            canvas.drawLine( centerX,0, centerX,getHeight(), mPaint);

        }


    }
}
