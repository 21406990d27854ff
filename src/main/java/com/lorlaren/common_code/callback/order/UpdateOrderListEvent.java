/*
 * Signal with no fields; receiving an instance is the whole message.
 */
package com.lorlaren.common_code.callback.order;

/**
 * 更新订单列表
 */
public class UpdateOrderListEvent {
    public UpdateOrderListEvent() {
    }
}
