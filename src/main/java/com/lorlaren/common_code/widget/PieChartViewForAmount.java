/*
 * Draws a ring of arcs with one stroke-style paint 16dp wide. onDraw fits the largest square into
 * the padded area, centres it, and insets the oval by half the stroke so the ring stays inside the
 * view. It then sums the positive values and gives each positive piece a sweep of 360 * value /
 * total, starting at -90 degrees and going clockwise. setData copies the list and asks for a
 * redraw.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Donut pie of amounts: each piece gets a slice proportional to its value, in its own colour,
 * clockwise from 12 o'clock; the hole leaves room for a total in the middle. With nothing to show
 * it draws a grey ring.
 */
public class PieChartViewForAmount extends View {
    private final Paint piePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Holds a copy of the last list given to setData, so later changes to the caller's list are
     * not seen.
     */
    private final List<PieceDataHolder> pieceDataHolders = new ArrayList<>();

    public PieChartViewForAmount(Context context) {
        this(context, null);
    }

    public PieChartViewForAmount(Context context, AttributeSet attrs) {
        super(context, attrs);
        piePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is the ring's thickness; the hole is the square's side minus twice
        // this.
        piePaint.setStrokeWidth(DensityUtil.dp2px(context, 16));
    }

    public void setData(List<PieceDataHolder> data) {
        pieceDataHolders.clear();
        // Null leaves the list empty, which draws the grey ring.
        if (data != null) {
            pieceDataHolders.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = piePaint.getStrokeWidth() / 2;
        // For example, a 300x200 view without padding gives size 200, left 50 and top 0; with a 32
        // px stroke the oval runs from 66,16 to 234,184.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        float total = 0;
        for (PieceDataHolder holder : pieceDataHolders) {
            // Negative values count as zero, so they cannot shrink the other slices.
            total += Math.max(0, holder.value);
        }
        if (total <= 0) {
            piePaint.setColor(getResources().getColor(R.color.color_F2F2F2));
            canvas.drawArc(oval, 0, 360, false, piePaint);
            return;
        }
        // Canvas angles start at 3 o'clock and grow clockwise, so -90 is 12 o'clock.
        float start = -90;
        for (PieceDataHolder holder : pieceDataHolders) {
            if (holder.value <= 0) {
                continue;
            }
            // For example, values 30 and 10 give a total of 40 and sweeps of 270 and 90 degrees.
            float sweep = 360 * holder.value / total;
            piePaint.setColor(holder.color);
            canvas.drawArc(oval, start, sweep, false, piePaint);
            start += sweep;
        }
    }

    /**
     * One piece of the pie: its amount and its colour (ARGB).
     */
    public static class PieceDataHolder {
        /**
         * Private, but the enclosing class reads it directly in onDraw, which Java allows for
         * nested classes.
         */
        private final float value;
        private final int color;

        public PieceDataHolder(float value, int color) {
            this.value = value;
            this.color = color;
        }
    }
}
