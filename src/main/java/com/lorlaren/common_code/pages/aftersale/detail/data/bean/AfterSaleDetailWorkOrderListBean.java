package com.lorlaren.common_code.pages.aftersale.detail.data.bean;

/** A work order made for a feedback, as its detail lists it: what it is about. */
public class AfterSaleDetailWorkOrderListBean {
    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
