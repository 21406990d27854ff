package com.lorlaren.common_code.callback.order;

/**
 * 订单商品有变，刷新订单列表，不带数据
 */
public class UpdateOrderSkuEvent {
}
