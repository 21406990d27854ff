/*
 * Single no-argument callback method, with no data passed to implementers.
 */
package com.lorlaren.common_code.pages.yxj.callback;

public interface OnClickMore {
    void clickMore();
}
