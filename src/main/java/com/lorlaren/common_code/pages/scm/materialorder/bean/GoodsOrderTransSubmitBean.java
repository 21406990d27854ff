/*
 * Serializable holder for four values sent together when an order is submitted: a createOrder
 * flag, the order main id, a city id and a customer id.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import java.io.Serializable;

public class GoodsOrderTransSubmitBean implements Serializable {

    /**
     * Boxed Boolean, so an unset flag stays null rather than false, and callers reading it into a
     * boolean must handle null.
     */
    private Boolean createOrder;
    private String orderMainId;
    private String cityId;
    private String csrCustomerId;

    public Boolean getCreateOrder() {
        return createOrder;
    }

    public void setCreateOrder(Boolean createOrder) {
        this.createOrder = createOrder;
    }

    public String getOrderMainId() {
        return orderMainId;
    }

    public void setOrderMainId(String orderMainId) {
        this.orderMainId = orderMainId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCsrCustomerId() {
        return csrCustomerId;
    }

    public void setCsrCustomerId(String csrCustomerId) {
        this.csrCustomerId = csrCustomerId;
    }
}
