package com.lorlaren.common_code.callback.order;

/**
 * 创建订单成功，通知查看订单
 */
public class CreateOrderSuccessToSeeOrder {

}
