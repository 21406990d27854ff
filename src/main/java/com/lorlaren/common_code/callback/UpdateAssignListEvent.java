/*
 * Empty holder with no fields; nothing is passed beyond the type.
 */
package com.lorlaren.common_code.callback;

/**
 * 修改分单信息，刷新分单列表
 */
public class UpdateAssignListEvent {

    public UpdateAssignListEvent() {
    }

}
