/*
 * Holds three String values for one order-related coupon record, each stored and read through a
 * plain setter and getter, and each null until set.
 */
package com.lorlaren.common_code.bean;

public class CouponRecoredOrderBean {

    private String item_material;
    private String bill_id;
    private String proc_type;

    public String getItem_material() {
        return item_material;
    }

    public void setItem_material(String item_material) {
        this.item_material = item_material;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getProc_type() {
        return proc_type;
    }

    public void setProc_type(String proc_type) {
        this.proc_type = proc_type;
    }
}
