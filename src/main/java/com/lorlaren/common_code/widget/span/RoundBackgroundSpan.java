/*
 * Replaces a run of text with a colored badge whose top-left and bottom-right corners are rounded
 * while the other two stay square. getSize reserves the measured text width plus 12dp of padding.
 * draw fills a path of that width reaching 3dp above the line top and 1dp below its bottom, then
 * draws the text 6dp in from the left in its own color. The shared paint's color is restored at
 * the end.
 */
package com.lorlaren.common_code.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import com.lorlaren.common_code.BaseApplication;

public class RoundBackgroundSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;

    public RoundBackgroundSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Adds 6dp of padding on each side. fm is left unchanged, so the line height still comes
        // from the text.
        return (int) paint.measureText(text, start, end) + dpTpPx(12);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The same Paint is used for the surrounding text, so its color is saved here and put back
        // once drawing is done.
        int color = paint.getColor();
        paint.setColor(bgColor);
        // Same width as getSize, so the badge exactly fills the reserved space; e.g. at density 2
        // with text 40px wide, the badge is 40 + 24 = 64px wide.
        RectF rect = new RectF(x, top - dpTpPx(3), (int) paint.measureText(text, start, end) + dpTpPx(12) + x, bottom + dpTpPx(1));
        Point p1 = new Point((int) rect.left, (int) rect.bottom);
        Point p2 = new Point((int) rect.left, (int) rect.top + dpTpPx(7));
        Point p3 = new Point((int) rect.left + dpTpPx(7), (int) rect.top);
        Point p4 = new Point((int) rect.right, (int) rect.top);
        Point p5 = new Point((int) rect.right, (int) rect.bottom - dpTpPx(7));
        Point p6 = new Point((int) rect.right - dpTpPx(7), (int) rect.bottom);

        Path path = new Path();
        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        RectF leftTop = new RectF(rect.left, rect.top, rect.left + dpTpPx(14), rect.top + dpTpPx(14));
        // The arc box is 14dp wide, so the radius is 7dp. Sweeping from 180 to 270 degrees runs
        // from p2 at the left edge to the top edge, rounding the top-left corner.
        path.arcTo(leftTop, 180, 90);
        // The top-right corner stays square: a straight line to p4, then straight down to p5.
        path.lineTo(p4.x, p4.y);
        path.lineTo(p5.x, p5.y);
        RectF rightBottom = new RectF(rect.right - dpTpPx(14), rect.bottom - dpTpPx(14), rect.right, rect.bottom);
        // Sweeping from 0 to 90 degrees runs from p5 on the right edge to the bottom edge 7dp in,
        // rounding the bottom-right corner.
        path.arcTo(rightBottom, 0, 90);
        // Returns along the bottom to p1, leaving the bottom-left corner square.
        path.lineTo(p1.x, p1.y);

        canvas.drawPath(path, paint);
        paint.setColor(textColor);
        // y is the baseline, so the text keeps its vertical position, and the 6dp offset centers
        // it within the 12dp of padding.
        canvas.drawText(text, start, end, x + dpTpPx(6), y, paint);
        paint.setColor(color);
    }

    private int dpTpPx(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 7dp at density 2.5 gives
        // 17.5 + 0.5 = 18px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, BaseApplication.getInstance().getResources().getDisplayMetrics()) + 0.5);
    }
}
