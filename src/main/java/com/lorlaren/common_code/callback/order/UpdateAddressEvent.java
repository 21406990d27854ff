/*
 * Carries an AddressInfoBean, set through either constructor or the setter; the no-argument
 * constructor leaves it null, and the field is also public.
 */
package com.lorlaren.common_code.callback.order;

import com.lorlaren.common_code.bean.AddressInfoBean;

public class UpdateAddressEvent {
    public AddressInfoBean addressInfoBean;

    public UpdateAddressEvent() {
    }

    public UpdateAddressEvent(AddressInfoBean addressInfoBean) {
        this.addressInfoBean = addressInfoBean;
    }

    public AddressInfoBean getAddressInfoBean() {
        return addressInfoBean;
    }

    public void setAddressInfoBean(AddressInfoBean addressInfoBean) {
        this.addressInfoBean = addressInfoBean;
    }
}
