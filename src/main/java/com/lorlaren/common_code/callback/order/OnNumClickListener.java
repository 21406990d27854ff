/*
 * Callback fired when the count view of a listed order is clicked.
 */
package com.lorlaren.common_code.callback.order;

import android.view.View;

public interface OnNumClickListener {
    void clickNum(View view, int position, String orderId,String merch_number);
}
