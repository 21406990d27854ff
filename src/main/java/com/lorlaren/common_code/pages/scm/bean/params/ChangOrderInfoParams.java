/*
 * Holds five text fields for changing order info, namely cart and split codes, a planned delivery
 * date, a process type and a remark, with plain getters and setters and no checks.
 */
package com.lorlaren.common_code.pages.scm.bean.params;

public class ChangOrderInfoParams {
    /**
     * Every field is a String, so each stays null until set and any format passes through
     * unchanged.
     */
    private String cart_id;
    private String item_split_code;
    private String plan_delivery_date;
    private String proc_type;
    private String remark;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getItem_split_code() {
        return item_split_code;
    }

    public void setItem_split_code(String item_split_code) {
        this.item_split_code = item_split_code;
    }

    public String getPlan_delivery_date() {
        return plan_delivery_date;
    }

    public void setPlan_delivery_date(String plan_delivery_date) {
        this.plan_delivery_date = plan_delivery_date;
    }

    public String getProc_type() {
        return proc_type;
    }

    public void setProc_type(String proc_type) {
        this.proc_type = proc_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
