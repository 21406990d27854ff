// Stands in for LargeImageView (com.shizhefei): shows a tall image at the view's full width and
// scrolls it vertically with drag and fling; taps and long presses reach the view's listeners.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

/**
 * This stub draws the whole drawable scaled to the view's width and scrolls only vertically. The
 * library's view can also be zoomed by pinch and double tap, and it decodes a large image in tiles
 * instead of drawing a single drawable.
 */
public class LargeImageView extends View {

    private final GestureDetector gestures;
    private final OverScroller scroller;
    private Drawable drawable;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollTo(0, clamp(getScrollY() + (int) distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling(0, getScrollY(), 0, (int) -velocityY, 0, 0, 0, maxScroll());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setImageDrawable(Drawable drawable) {
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        scrollTo(0, 0);
        invalidate();
    }

    /** Height of the image drawn at the view's width. */
    private int imageHeight() {
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            return 0;
        }
        return (int) ((long) getWidth() * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }

    private int maxScroll() {
        return Math.max(0, imageHeight() - getHeight());
    }

    private int clamp(int y) {
        return Math.max(0, Math.min(maxScroll(), y));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        int height = imageHeight();
        int top = height < getHeight() ? (getHeight() - height) / 2 : 0;
        drawable.setBounds(0, top, getWidth(), top + height);
        drawable.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, clamp(scroller.getCurrY()));
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }
}
