/*
 * Callbacks for raising or lowering an order item's count at a list position.
 */
package com.lorlaren.common_code.callback.order;

public interface OnChangeorderNumListener {
    void add(int position,String orderID, String num);
    void subtract(int position,String orderID, String num);
}
