/*
 * Holds nothing; receivers can react only to the type.
 */
package com.lorlaren.common_code.callback;

/**
 * 接收到转交数据，刷新列表
 */
public class WorkFormTurnEvent {

    public WorkFormTurnEvent() {
    }
}
