// Stands in for whinc's RatingBar (com.whinc.widget.ratingbar): a row of maxCount stars with
// count of them lit; tapping a star sets the rating and tells the listener, unless click rating
// is off.
package com.whinc.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onChange(RatingBar view, int currentRating, int nextRating);
    }

    private final Drawable emptyDrawable;
    private final Drawable fillDrawable;
    private int maxCount = 5;
    private int count;
    private boolean clickRating = true;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet goes only to View, so this stub ignores the library's own layout
     * attributes; the star count, rating and click rating come only from the setters, and the
     * stars are always the system drawables.
     */
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyDrawable = context.getDrawable(android.R.drawable.star_big_off);
        fillDrawable = context.getDrawable(android.R.drawable.star_big_on);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        requestLayout();
        invalidate();
    }

    public void setCount(int count) {
        this.count = Math.max(0, Math.min(maxCount, count));
        invalidate();
    }

    public void setClickRating(boolean clickRating) {
        this.clickRating = clickRating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private int starSize() {
        return (int) (32 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = starSize();
        int gap = star / 4;
        setMeasuredDimension(
                resolveSize(getPaddingLeft() + getPaddingRight() + maxCount * star + Math.max(0, maxCount - 1) * gap, widthMeasureSpec),
                resolveSize(getPaddingTop() + getPaddingBottom() + star, heightMeasureSpec));
    }

    private int cell() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return maxCount == 0 ? 0 : width / maxCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cell = cell();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int star = Math.min(height, cell * 4 / 5);
        int top = getPaddingTop() + (height - star) / 2;
        for (int i = 0; i < maxCount; i++) {
            int left = getPaddingLeft() + i * cell + (cell - star) / 2;
            Drawable d = i < count ? fillDrawable : emptyDrawable;
            d.setBounds(left, top, left + star, top + star);
            d.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickRating || cell() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int next = Math.max(1, Math.min(maxCount, (int) ((event.getX() - getPaddingLeft()) / cell()) + 1));
            if (next != count) {
                int current = count;
                count = next;
                invalidate();
                if (listener != null) {
                    listener.onChange(this, current, next);
                }
            }
        }
        return true;
    }
}
