/*
 * Field-less event object that receivers can only tell apart by its class.
 */
package com.lorlaren.common_code.pages.scm.woodcash.callback;

//刷新木作材料款列表
public class RefreshWoodCashListEvent {

    public RefreshWoodCashListEvent() {
    }
}
