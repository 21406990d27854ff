/*
 * Stateless class with no fields; its type is the only information.
 */
package com.lorlaren.common_code.callback;

/**
 * 快餐订单详细货单
 */
public class SubmitCsrOrderEvent {

    public SubmitCsrOrderEvent() {

    }
}
