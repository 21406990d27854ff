/*
 * Signal with no data; only its type matters to a receiver.
 */
package com.lorlaren.common_code.callback.order;

/**
 * 活动下单详情刷新
 */
public class OrderRefreshDetailsEvent {

    public OrderRefreshDetailsEvent() {
    }
}
