/*
 * Counts down after a code request: one view is hidden and the other shows the remaining seconds
 * on each tick, and the two are swapped back when the timer finishes.
 */
package com.lorlaren.common_code.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class CustomCountDownTimer extends CountDownTimer {
    private final TextView btnRegainCode;
    private final TextView textCountDown;

    /**
     * Visibility swaps at construction, before start() is called.
     */
    public CustomCountDownTimer(long millisInFuture, long countDownInterval, TextView btnRegainCode, TextView textCountDown) {

        super(millisInFuture, countDownInterval);
        this.btnRegainCode = btnRegainCode;
        this.textCountDown = textCountDown;
        btnRegainCode.setVisibility(View.GONE);
        textCountDown.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,500 ms left shows "59s".
        textCountDown.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {

        textCountDown.setVisibility(View.INVISIBLE);
        btnRegainCode.setVisibility(View.VISIBLE);
    }
}
