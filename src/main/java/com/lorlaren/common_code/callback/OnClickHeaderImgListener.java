/*
 * A single callback that passes only an int position to the implementer.
 */
package com.lorlaren.common_code.callback;

/**
 *
 * 点击头像的回调
 */

public interface OnClickHeaderImgListener {
    void clickImg(int position );
}
