/*
 * Has no fields; constructing it conveys no values beyond the type.
 */
package com.lorlaren.common_code.callback;

/**
 * 修改货单后，刷新列表
 */
public class RefreshPriceListEvent {

    public RefreshPriceListEvent() {

    }
}
