/*
 * Carries one OrderCartTotalAmountBean, set at construction with no setter, so the reference it
 * holds never changes.
 */
package com.lorlaren.common_code.callback.order;

import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCartTotalAmountBean;

public class OrderCartAmountEvent {
    private OrderCartTotalAmountBean mAmountBean;

    public OrderCartAmountEvent(OrderCartTotalAmountBean amountBean) {
        this.mAmountBean = amountBean;
    }

    public OrderCartTotalAmountBean getAmountBean() {
        return mAmountBean;
    }
}
