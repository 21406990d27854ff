// Stands in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar): a row of five stars
// showing a rating that may hold fractions (4.5 fills four and a half stars).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends View {

    /**
     * Fixed at five in this stub, whereas the library lets the number of stars be set.
     */
    private static final int STARS = 5;

    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Only View reads the AttributeSet here; the library's own layout attributes have no effect in
     * this stub.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyDrawable = context.getDrawable(android.R.drawable.star_big_off);
        filledDrawable = context.getDrawable(android.R.drawable.star_big_on);
    }

    public void setFilledDrawableRes(int resId) {
        filledDrawable = getContext().getDrawable(resId);
        invalidate();
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    private int starSize() {
        return (int) (16 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = starSize();
        int gap = star / 4;
        setMeasuredDimension(
                resolveSize(getPaddingLeft() + getPaddingRight() + STARS * star + (STARS - 1) * gap, widthMeasureSpec),
                resolveSize(getPaddingTop() + getPaddingBottom() + star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int star = Math.min(height, width * 4 / (STARS * 5 - 1));
        int gap = star / 4;
        int top = getPaddingTop() + (height - star) / 2;
        for (int i = 0; i < STARS; i++) {
            int left = getPaddingLeft() + i * (star + gap);
            emptyDrawable.setBounds(left, top, left + star, top + star);
            emptyDrawable.draw(canvas);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + star * fill, top + star);
                filledDrawable.setBounds(left, top, left + star, top + star);
                filledDrawable.draw(canvas);
                canvas.restore();
            }
        }
    }
}
