/*
 * Carries one AddressInfoBean set at construction and replaceable through setInfoBean.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.AddressInfoBean;

public class SelectAddressEvent {

    /**
     * Package-private, so classes in this package can read or write it without the accessors.
     */
    AddressInfoBean infoBean;

    public SelectAddressEvent(AddressInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public AddressInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(AddressInfoBean infoBean) {
        this.infoBean = infoBean;
    }
}
