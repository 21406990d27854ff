/*
 * Two callbacks, each receiving a time as a string in a format this interface does not fix.
 */
package com.lorlaren.common_code.callback;

public interface OnSelectDateListener {
    void selectStart(String time);

    void selectEnd(String time);
}
