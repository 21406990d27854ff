/*
 * Detects the soft keyboard opening or closing by checking the height of the window's visible area
 * on each global layout of an Activity's decor view. setListener builds an instance, whose
 * constructor registers the layout observer, and then attaches the callback; the observer keeps
 * the instance reachable. The first layout only records a starting height. Later layouts compare
 * against the last recorded height and report the difference in pixels.
 */
package com.lorlaren.common_code.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出与收起：在 Activity 的 decor view 上看可见区域高度的变化。
 */
public class SoftKeyBoardListener {
    private final View rootView;
    /** 上次记下的可见区域高度 */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // Zero means nothing has been recorded yet, so the first layout sets the baseline
                // and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Equal heights return early. A change of 200 px or less falls through both
                // branches below without updating the baseline, so later heights are still
                // compared against the older value.
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // A change of more than 200 px counts as the keyboard opening or closing.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    // Worked example: with a baseline of 1800 and a visible height of 1000,
                    // keyBoardShow(800) is called and the baseline becomes 1000. A later return to
                    // 1800 reports keyBoardHide(800).
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * Each call creates a new instance and adds another layout observer to the decor view. Calling
     * this twice for one activity therefore sends every change to both listeners.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
