/*
 * A single callback that receives one int position.
 */
package com.lorlaren.common_code.callback;

public interface OnGrideImageViewTouchListener {
    void onGrideViewTouch (int position);
}
