/*
 * Callback contract for select and cancel notifications, each given an item position.
 */
package com.lorlaren.common_code.callback;

public interface WJOnSelectListener {

    void onSelectItem(int position);
    void onCancelItem(int position);
}
