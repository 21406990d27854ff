package com.lorlaren.common_code.callback;

/**
 * 消息连接状态变化，不带数据
 */
public class ConnectStatusEvent {
}
