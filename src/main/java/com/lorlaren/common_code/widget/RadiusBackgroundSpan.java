/*
 * Replaces a range of text with the same text drawn in its own size and colour on a rounded,
 * coloured background, like a tag inside a line. getSize reports the width that layout reserves
 * for the range. draw uses that width to centre the box and the text horizontally, and centres
 * them vertically in the line.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import com.raltetor.base.common.utils.DensityUtil;

public class RadiusBackgroundSpan extends ReplacementSpan {
    private int textColor;
    private int bgColor;
    private int leftRightPadding;
    private int topBottomPadding;
    private int marginDp;
    private int radius;
    private int textSize;
    private String content;

    public RadiusBackgroundSpan(Context context, int textColor, int bgColor, int marginDp, int radius, int size) {
        super();
        this.textColor = textColor;
        this.bgColor = bgColor;
        // Margin and radius stay 0 unless a positive dp value is given, while the padding is fixed
        // at 0dp vertically and 5dp horizontally.
        if (marginDp > 0) {
            this.marginDp = DensityUtil.dp2px(context, marginDp);
        }
        topBottomPadding = DensityUtil.dp2px(context, 0);

        leftRightPadding = DensityUtil.dp2px(context, 5);
        if (radius > 0) {
            this.radius = DensityUtil.dp2px(context, radius);
        }

        // The size argument is converted from dp to pixels, so it is not treated as sp.
        this.textSize = DensityUtil.dp2px(context, size);
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start,
                       int end, Paint.FontMetricsInt fm) {
        paint.setTextSize(textSize);
        // The reserved width is the text measured at the span's own size plus the margin on both
        // sides; for example, 50px of text with a 4px margin reserves 58px.
        return (int) (paint.measureText(text, start, end) + marginDp * 2);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // The colour and text size are saved here because the paint is shared with the rest of the
        // line, and both are restored at the end.
        int backupColor = paint.getColor();
        float backupTextSize = paint.getTextSize();
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        Paint.FontMetrics fm = paint.getFontMetrics();
        //整个文字高度
        float contentHeight = fm.bottom - fm.top;
        float descent = fm.bottom - fm.descent ;
        float ascent = fm.ascent-fm.top;
        // This offset centres the font's full height (bottom minus top) in the line; a 60px line
        // with 40px of content gives 10px above and below.
        float textYDrawY = (bottom - top - contentHeight) / 2;
        int allWidth = getSize(paint, text, start, end, paint.getFontMetricsInt());
        float textWidth = measureText(paint, text, start, end);
        // The box is allWidth minus the horizontal padding wide, and the text is centred inside
        // it; with allWidth 70, padding 15 and text 50, the text starts 2.5px after x.
        float textXDrawX = (allWidth - leftRightPadding - textWidth) / 2;

        RectF rect = new RectF(x, top + textYDrawY - topBottomPadding,
                x + allWidth - leftRightPadding,
                top + contentHeight + textYDrawY + topBottomPadding - descent);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);

        // The baseline is raised by the same centring offset and then shifted by the descent and
        // ascent gaps computed above, so the text sits inside the box.
        canvas.drawText(text, start, end, x + textXDrawX, y - textYDrawY + descent+ascent, paint);
        paint.setColor(backupColor);
        paint.setTextSize(backupTextSize);
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        paint.setTextSize(textSize);
        return paint.measureText(text, start, end);
    }
}
