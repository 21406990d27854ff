/*
 * Subclasses implement only onStateChanged. onOffsetChanged is final, so neither the offset
 * mapping nor the change check can be overridden.
 */
package com.lorlaren.common_code.callback;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 把 AppBarLayout 的滚动偏移换成三种状态，只在状态变化时回调 onStateChanged。
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset that falls between expanded and collapsed produces no
     * callback.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
