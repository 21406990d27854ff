/*
 * Callback asking to delete the order at a list position.
 */
package com.lorlaren.common_code.callback.order;

public interface OnDeleteOrderListner {
    void deleteOrder(int position, String orderId, String merch_number);
}
