/*
 * getSize stretches the line metrics so the drawable fits around the font's vertical centre, and
 * draw moves the canvas so the drawable's middle lands on that centre.
 */
package com.lorlaren.common_code.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan that centres its drawable vertically on the text line instead of sitting it on the
 * baseline. The drawable's bounds must be set.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            int fontHeight = fontFm.descent - fontFm.ascent;
            int drawableHeight = rect.bottom - rect.top;
            int centerY = fontFm.ascent + fontHeight / 2;
            // Ascent and descent become half the taller of font and drawable on each side of the
            // centre. Example: ascent -30, descent 10 and a 60 px drawable give centre -10, ascent
            // -40, descent 20.
            fm.ascent = centerY - Math.max(fontHeight, drawableHeight) / 2;
            fm.top = fm.ascent;
            fm.descent = centerY + Math.max(fontHeight, drawableHeight) / 2;
            fm.bottom = fm.descent;
        }
        // Width is bounds.right, which is the drawable's width when the bounds start at 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline; adding half of descent plus ascent reaches the font centre, and
        // taking half the drawable height from that gives its top.
        int transY = y + (fm.descent + fm.ascent) / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
