/*
 * Defines no fields, so instances carry no data of their own.
 */
package com.lorlaren.common_code.callback;

/**
 * 修改客户信息，用户详情界面获取后，进行数据刷新
 */
public class UpdateCustomerInfoEvent {

    public UpdateCustomerInfoEvent() {
    }
}
