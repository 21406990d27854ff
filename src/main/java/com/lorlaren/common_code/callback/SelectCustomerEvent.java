/*
 * Wraps a single SelectCustomerBean from the constructor; the getter returns that same reference
 * and the setter replaces it, with no null check.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.SelectCustomerBean;

/**
 * 获取从高级搜索中选择客户
 */
public class SelectCustomerEvent {

    private SelectCustomerBean customerBean;

    public SelectCustomerEvent(SelectCustomerBean customerBean) {
        this.customerBean = customerBean;
    }

    public SelectCustomerBean getCustomerBean() {
        return customerBean;
    }

    public void setCustomerBean(SelectCustomerBean customerBean) {
        this.customerBean = customerBean;
    }
}
