/*
 * One entry of a mixed order list. It holds an order_type plus two slots, one for an order bill
 * item and one for a wood return item. No logic here ties order_type to which slot is filled, so
 * callers decide which getter to read.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.WoodPartBackSOrderListBean;

public class OrderAllListBean {

    /**
     * Plain int, so an unset type reads as 0.
     */
    private int order_type;
    private MyOrderListBean.ItemsBean order_bill_vo;
    /**
     * Stays null unless set; the same holds for order_bill_vo.
     */
    private WoodPartBackSOrderListBean return_wood_vo;

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public MyOrderListBean.ItemsBean getOrder_bill_vo() {
        return order_bill_vo;
    }

    public void setOrder_bill_vo(MyOrderListBean.ItemsBean order_bill_vo) {
        this.order_bill_vo = order_bill_vo;
    }

    public WoodPartBackSOrderListBean getReturn_wood_vo() {
        return return_wood_vo;
    }

    public void setReturn_wood_vo(WoodPartBackSOrderListBean return_wood_vo) {
        this.return_wood_vo = return_wood_vo;
    }

}
