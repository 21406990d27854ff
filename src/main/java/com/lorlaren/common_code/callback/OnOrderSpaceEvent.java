/*
 * Carries a list of CsrSpaceBean entries, stored by reference from the constructor and replaceable
 * through the setter.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;

import java.util.List;

public class OnOrderSpaceEvent {

    private List<CsrSpaceBean> orderSpaceBeanList;

    /**
     * No copy is made, so a null list stays null and later changes by the sender show through the
     * getter.
     */
    public OnOrderSpaceEvent(List<CsrSpaceBean> orderSpaceBeans) {
        orderSpaceBeanList = orderSpaceBeans;
    }

    public List<CsrSpaceBean> getOrderSpaceBeanList() {
        return orderSpaceBeanList;
    }

    public void setOrderSpaceBeanList(List<CsrSpaceBean> orderSpaceBeanList) {
        this.orderSpaceBeanList = orderSpaceBeanList;
    }
}
