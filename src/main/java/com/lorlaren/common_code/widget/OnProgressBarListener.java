/*
 * Callback that reports a progress value together with its maximum.
 */
package com.lorlaren.common_code.widget;

public interface OnProgressBarListener {
    void onProgressChange(int progress, int max);
}
