/*
 * Carries a list of OrderCarSplitBean; despite its name, getGoodsList returns that same list
 * reference.
 */
package com.lorlaren.common_code.callback.order;

import com.lorlaren.common_code.bean.OrderCarSplitBean;

import java.util.List;

public class OrderCarListDataEvent {
    public OrderCarListDataEvent(List<OrderCarSplitBean> mCarList) {
        this.mCarList = mCarList;
    }

    private List<OrderCarSplitBean> mCarList;

    public List<OrderCarSplitBean> getGoodsList() {
        return mCarList;
    }
}
