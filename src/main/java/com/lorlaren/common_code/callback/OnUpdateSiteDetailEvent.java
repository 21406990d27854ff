/*
 * Carries no data; a receiver can tell it apart only by its type.
 */
package com.lorlaren.common_code.callback;

/**
 * 工地详情数据更新（权限通知）
 */

public class OnUpdateSiteDetailEvent {

    public OnUpdateSiteDetailEvent() {
    }

}
