/*
 * Draws a range of text as a small tag: a rounded rectangle, filled or outlined, with the text
 * centered inside it at a fixed size. getSize reserves the text width plus a margin on both sides.
 * draw reuses getSize for the box width, then restores the paint color and text size it changed.
 * Each constructor sets the colors, paddings, radius and text size in pixels.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

public class TagSpan extends ReplacementSpan {
    /**
     * Text and box share the primary color, and with the default outline style the tag is a
     * colored border around colored text.
     */
    public TagSpan(final Context context, final int marginDp) {
        textColor = context.getResources().getColor(R.color.colorPrimary);
        bgColor = textColor;

        this.marginDp = DensityUtil.dp2px(context, marginDp);
        topBottomPadding = DensityUtil.dp2px(context, 1);
        leftRightPadding = DensityUtil.dp2px(context, 3);
        radius = DensityUtil.dp2px(context, 2);
        textSize = DensityUtil.dp2px(context, 10);
    }

    /**
     * Same as the first constructor, but the caller picks the text size and the side padding is
     * narrower.
     */
    public TagSpan(final Context context, final int marginDp, final int sp) {
        textColor = context.getResources().getColor(R.color.colorPrimary);
        bgColor = textColor;

        this.marginDp = DensityUtil.dp2px(context, marginDp);
        topBottomPadding = DensityUtil.dp2px(context, 1);
        leftRightPadding = DensityUtil.dp2px(context, 1);
        radius = DensityUtil.dp2px(context, 2);
        textSize = DensityUtil.dp2px(context, sp);
    }

    /**
     *
     * @param context
     * @param marginDp
     * @param isStroke 是否描边
     * @param radius
     */
    public TagSpan(final Context context, final int marginDp, final boolean isStroke, final int radius) {
        textColor = Color.WHITE;
        bgColor = context.getResources().getColor(R.color.colorPrimary);

        // A margin or radius of zero or less leaves that field at 0, so the tag gets no side
        // margin or square corners.
        if (marginDp > 0){
            this.marginDp = DensityUtil.dp2px(context, marginDp);
        }

        this.isStroke = isStroke;
        topBottomPadding = DensityUtil.dp2px(context, 2);
        leftRightPadding = DensityUtil.dp2px(context, 5);
        if (radius > 0){
            this.radius = DensityUtil.dp2px(context, radius);
        }
        textSize = DensityUtil.dp2px(context, 10);
    }

    private boolean isStroke = true;

    private int bgColor;
    private int textColor;

    private int topBottomPadding;
    private int radius;
    private int marginDp;
    private int textSize;
    private int leftRightPadding;

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end,
        final Paint.FontMetricsInt fm) {
        // Sets the text size on the shared paint before measuring, so the width matches what draw
        // renders; text 40 px wide with a 6 px margin reserves 52 px.
        paint.setTextSize(textSize);
        return (int) (paint.measureText(text, start, end) + marginDp * 2);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end,
        final float x, final int top, final int y, final int bottom, final Paint paint) {
        final int oldColor = paint.getColor();
        final float oldSize = paint.getTextSize();

        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        final Paint.FontMetrics fm = paint.getFontMetrics();
        final float height = fm.bottom - fm.top;
        final float bottomDelta = fm.bottom - fm.descent;
        final float topDelta = fm.ascent - fm.top;
        // Half of the spare height between the line box and the font box, used to center the tag
        // vertically within the line.
        final float heightDelta = (bottom - top - height) / 2;

        final int width = getSize(paint, text, start, end, paint.getFontMetricsInt());
        final float textWidth = measureText(paint, text, start, end);
        // The box is leftRightPadding narrower than the reserved width, and the text is centered
        // in it; with width 52, padding 3 and text 40 this gives (52 - 3 - 40) / 2 = 4.5 px from
        // x.
        final float widthDelta = (width - leftRightPadding - textWidth) / 2;

        final RectF rect = new RectF(x, top + heightDelta - topBottomPadding, x + width - leftRightPadding,
            top + height + heightDelta + topBottomPadding - bottomDelta);

        if (isStroke) {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setColor(textColor);
        if (isStroke) {
            canvas.drawText(text, start, end, x + widthDelta, y - heightDelta + bottomDelta + topDelta, paint);
        } else {
            canvas.drawText(text, start, end, x + widthDelta, y - heightDelta + bottomDelta + topDelta, paint);
        }
        paint.setColor(oldColor);
        paint.setTextSize(oldSize);
    }

    private float measureText(final Paint paint, final CharSequence text, final int start, final int end) {
        paint.setTextSize(textSize);
        return paint.measureText(text, start, end);
    }
}
