package com.lorlaren.common_code.callback.order;

/**
 * 订单审核列表刷新事件
 */
public class OrderAuditListRefreshEvent {
}
