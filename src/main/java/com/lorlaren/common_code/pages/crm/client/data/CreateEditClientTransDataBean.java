/*
 * A Serializable holder for one ClientCustomerInfoBean, so the bean can be stored as a
 * Serializable extra in an Intent or Bundle.
 */
package com.lorlaren.common_code.pages.crm.client.data;

import java.io.Serializable;

public class CreateEditClientTransDataBean implements Serializable {

    private ClientCustomerInfoBean customerInfoBean;

    public ClientCustomerInfoBean getCustomerInfoBean() {
        return customerInfoBean;
    }

    public void setCustomerInfoBean(
            ClientCustomerInfoBean customerInfoBean) {
        this.customerInfoBean = customerInfoBean;
    }
}
