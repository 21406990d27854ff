/*
 * Hides or shows the soft keyboard through InputMethodManager. hide walks from the given context
 * to an Activity to get a window token. show focuses the view first because showSoftInput acts on
 * the focused view.
 */
package com.raltetor.base.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class InputMethodUtils {

    private InputMethodUtils() {
    }

    /**
     * 隐藏软键盘。需要能从 context 找到 Activity（如视图的 ContextWrapper），否则不做处理
     */
    public static void hide(Context context) {
        // A view's context may be a wrapper around its activity, e.g. inside a dialog.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Unwrapping stops at the first Activity; a chain that ends in a non-activity context
        // returns without hiding anything.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window's token.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void show(Context context, View view) {
        if (view == null) {
            return;
        }
        // Both focus flags are set because requestFocus fails, in touch mode, on a view that is
        // not focusable in touch mode.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
