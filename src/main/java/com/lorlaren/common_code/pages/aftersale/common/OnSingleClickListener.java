/*
 * A click listener that drops clicks arriving within intervalTime milliseconds (800 by default) of
 * the last handled click. All other clicks go to onSingleClick.
 */
package com.lorlaren.common_code.pages.aftersale.common;

import android.os.SystemClock;
import android.view.View;

/**
 *  避免重复点击
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    /**
     * 多长时间内 不响应 点击事件
     */
    private long intervalTime = 800;

    private long lastClickTime = 0;

    public OnSingleClickListener(long intervalTime){
        this.intervalTime = intervalTime;
    }

    public OnSingleClickListener(){
    }

    @Override
    public final void onClick(View v) {
        final long nowClickTime = SystemClock.uptimeMillis();
        if (nowClickTime - lastClickTime <= intervalTime){
            return;
        }

        onSingleClick(v);

        // Updated only after a handled click, so ignored clicks do not extend the window; for
        // example, clicks at 1000, 1500 and 1900 ms run, skip and run (900 > 800).
        lastClickTime = nowClickTime;
    }

    public abstract void onSingleClick(View v);

}
