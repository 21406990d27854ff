package com.lorlaren.common_code.pages.scm.woodbcaksorder.event;

/**
 * @describe 刷新列表数据
 */
public class RefreshWoodPartBackSOrderListEvent {
}
