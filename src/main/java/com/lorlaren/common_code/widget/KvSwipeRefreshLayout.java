/*
 * Refresh layout that stops intercepting a gesture once it turns horizontal, so a horizontally
 * scrolling child gets the gesture instead of the pull-to-refresh handling. The decision is made
 * per gesture, measured from the start point recorded on the down event.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * @Description 横向滑动时不拦截触摸事件
 */
public class KvSwipeRefreshLayout extends SwipyRefreshLayout {
    private float startX, startY;
    private boolean mIsViewDragger;
    /**
     * Minimum movement, from ViewConfiguration, before a move counts as a drag.
     */
    private final int mTouchSlop;

    public KvSwipeRefreshLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public KvSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mIsViewDragger = false;
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal it stays so until the next down or cancel,
                // even if it later moves vertically.
                if (mIsViewDragger) {
                    return false;
                }
                float endX = ev.getX();
                float endY = ev.getY();
                float distanceX = Math.abs(startX - endX);
                float distanceY = Math.abs(startY - endY);
                // A move counts as horizontal only when it passes the slop and exceeds the
                // vertical distance. For example, with a 24px slop, dx 30 and dy 10 marks the
                // gesture, while dx 30 and dy 40 falls through to the parent's logic.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsViewDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsViewDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
