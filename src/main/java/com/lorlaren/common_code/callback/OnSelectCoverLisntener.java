/*
 * Two outcomes: the success callback carries a url string and the failure callback carries
 * nothing.
 */
package com.lorlaren.common_code.callback;

public interface OnSelectCoverLisntener {
    void onSelectedSuccess(String url);

    void onSelectedFailed();
}
