/*
 * Wraps an Android PopupWindow that is set up through the nested builder, whose setters write
 * straight into one private instance until create() runs build(). build() uses the given size, or,
 * when either dimension is 0, wraps the content and measures it so that getWidth and getHeight
 * report the measured size. When dimming is enabled, showing sets the host Activity window's alpha
 * to mBackgroundDarkValue, and onDismiss, which is registered as the popup's dismiss listener,
 * sets it back to 1.0 before calling the caller's listener. setView must come before create,
 * because the wrap-content path calls measure on the content view.
 */
package com.lorlaren.common_code.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built with PopupWindowBuilder: content view, optional size (otherwise the measured
 * content size), optional dimming of the host activity while shown, and a dismiss listener.
 * Touches outside close it.
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {
    private final Context mContext;
    private View mContentView;
    private int mWidth;
    private int mHeight;
    private boolean isBackgroundDark;
    /**
     * Window alpha while the popup is shown with dimming on; 1.0 would mean no dimming.
     */
    private float mBackgroundDarkValue = 0.7f;
    private PopupWindow.OnDismissListener mOnDismissListener;
    /**
     * Null until create(); before that the show methods only return this.
     */
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    /**
     * After create(), this is the given width or the measured content width.
     */
    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (mPopupWindow != null) {
            // Dims the activity window first; onDismiss undoes it however the popup closes.
            darkenBackground();
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow != null) {
            darkenBackground();
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /**
     * Closing through here still triggers onDismiss, which restores the window alpha.
     */
    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Undoes dimming only when it was enabled and the context is an Activity, the same test
        // darkenBackground uses.
        if (isBackgroundDark && mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 1.0f;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    private void darkenBackground() {
        if (isBackgroundDark && mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = mBackgroundDarkValue;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }

    private PopupWindow build() {
        // Both must be non-zero; size(300, 0) still takes the wrap path and overwrites both fields
        // with the measured size.
        if (mWidth != 0 && mHeight != 0) {
            mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        } else {
            mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Measured up front so that callers can place the popup by its size before showing it.
            mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mWidth = mContentView.getMeasuredWidth();
            mHeight = mContentView.getMeasuredHeight();
        }
        // A fully transparent background, so only the content view shows.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Focusable so the popup receives key events such as back, which dismisses it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // This object hears every dismiss, whatever caused it.
        mPopupWindow.setOnDismissListener(this);
        return mPopupWindow;
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        /**
         * Sizes in px; a zero in either one falls back to measuring the content.
         */
        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.isBackgroundDark = isDark;
            return this;
        }

        /**
         * Expected between 0 and 1; it takes effect only with enableBackgroundDark(true).
         */
        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mCustomPopWindow.mBackgroundDarkValue = darkValue;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDissmissListener) {
            mCustomPopWindow.mOnDismissListener = onDissmissListener;
            return this;
        }

        /**
         * The popup exists only after this call, which the show methods need.
         */
        public CustomPopWindow create() {
            mCustomPopWindow.build();
            return mCustomPopWindow;
        }
    }
}
