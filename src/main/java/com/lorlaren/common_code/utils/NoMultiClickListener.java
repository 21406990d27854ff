/*
 * Click listener base that passes a click to onNoMultiClick only when more than the set interval
 * has passed since the last click it passed on; dropped clicks do not restart the timer.
 */
package com.lorlaren.common_code.utils;

import android.view.View;

import java.util.Calendar;

/**
 * 监听器禁止多次点击
 */

public abstract class NoMultiClickListener implements View.OnClickListener {
    private int minClickDelayTime = 1500; // 最小点击间隔时间，毫秒
    private long lastClickTime = 0; // 最近一次点击的时间

    public NoMultiClickListener() {
    }

    /**
     * 创建防止多点击事件监听器
     *
     * @param delay 设置多点击事件的间隔时间 毫秒
     */
    public NoMultiClickListener(int delay) {
        this.minClickDelayTime = delay;
    }


    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict. With the 1500 ms default, clicks at t, t+1000 and t+1600
        // forward the first, drop the second, and forward the third, because 1600 > 1500 measured
        // from t. lastClickTime starts at 0, so the first click always passes.
        if (currentTime - lastClickTime > minClickDelayTime) {
            lastClickTime = currentTime; // 记录这次点击的时间
            onNoMultiClick(v); // 去做处理
        }
    }

    /**
     * View处理函数
     */
    protected abstract void onNoMultiClick(View v);
}
