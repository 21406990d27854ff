/*
 * Carries no values; a receiver can distinguish it only by type.
 */
package com.lorlaren.common_code.callback;

/**
 * 提交签收单，修改签收单，进行订单签收
 *
 * 成功 修改签收单，进行订单签收
 *
 */
public class SubmitSignEvent {

    public SubmitSignEvent() {

    }

}
