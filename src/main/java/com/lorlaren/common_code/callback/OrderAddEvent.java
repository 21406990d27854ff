/*
 * Has no fields; instances differ from each other in nothing but identity.
 */
package com.lorlaren.common_code.callback;

/**
 * 详细货单信息返回
 */
public class OrderAddEvent {

    public OrderAddEvent() {
    }

}
