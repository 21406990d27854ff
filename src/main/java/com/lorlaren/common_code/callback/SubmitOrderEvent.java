/*
 * Stateless class with no fields; its type is the only information.
 */
package com.lorlaren.common_code.callback;

/**
 * 货单详细信息提交后
 */
public class SubmitOrderEvent {

    public SubmitOrderEvent() {

    }

}
