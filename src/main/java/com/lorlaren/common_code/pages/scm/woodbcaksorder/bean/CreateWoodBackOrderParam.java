/*
 * A plain data holder for the parameters of a new wood back order. Every value is kept as a
 * String, and each field has a getter and a setter named after its underscored name.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder.bean;

public class CreateWoodBackOrderParam {

    private String id;
    private String link_id;
    private String item_obj_code;
    private String item_material;
    /**
     * The amount is a String like every other field here, so callers must format the number as
     * text before they set it.
     */
    private String amount;
    private String coupon_amount;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getItem_obj_code() {
        return item_obj_code;
    }

    public void setItem_obj_code(String item_obj_code) {
        this.item_obj_code = item_obj_code;
    }

    public String getItem_material() {
        return item_material;
    }

    public void setItem_material(String item_material) {
        this.item_material = item_material;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
