/*
 * Has no fields; constructing it conveys no values beyond the type.
 */
package com.lorlaren.common_code.callback;

/**
 * 修改借贷单成功后，刷新列表
 */
public class RefreshEditBillListEvent {

    public RefreshEditBillListEvent() {

    }
}
