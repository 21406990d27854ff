/*
 * Holds one inventory-list row as 21 String fields behind plain getters and setters, with no logic
 * linking them. Every value is text, quantities and the ratio included, so callers parse before
 * doing arithmetic and format before storing. Implementing Serializable lets instances pass
 * through Java object serialization, and because every field is a String, which is itself
 * serializable, no extra handling is needed. Each field is null until its setter runs.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class WmsInventoryListBean implements Serializable {

    private String add_date;
    private String add_user_id;
    private String batch_no;
    private String bus_id;
    /**
     * from_qty, qty and to_qty are three separate strings with no relation kept between them, so a
     * caller that needs one derived from the others must compute it and set it itself.
     */
    private String from_qty;
    private String id;
    /**
     * is_delete and is_enable are Strings rather than booleans, so a test compares text. Putting
     * the constant on the left, as in FLAG.equals(bean.getIs_delete()), yields false for a null
     * field instead of throwing a NullPointerException.
     */
    private String is_delete;
    private String is_enable;
    private String prd_id;
    private String prd_type;
    private String product_id;
    private String qty;
    /**
     * Kept as text, so it must be parsed before use: new BigDecimal("2.5") gives 2.5. A null or
     * non-numeric value throws at that parse, not here.
     */
    private String ratio;
    private String to_qty;
    private String unit_id;
    private String update_date;
    private String update_user_id;
    private String wh_id;
    /**
     * wh_name sits beside wh_id with no link between them; setting one leaves the other as it was.
     */
    private String wh_name;
    private String supplier_bus_id;
    private String digit_sku_id;

    public String getWh_name() {
        return wh_name;
    }

    public void setWh_name(String wh_name) {
        this.wh_name = wh_name;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getFrom_qty() {
        return from_qty;
    }

    public void setFrom_qty(String from_qty) {
        this.from_qty = from_qty;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }

    public String getPrd_id() {
        return prd_id;
    }

    public void setPrd_id(String prd_id) {
        this.prd_id = prd_id;
    }

    public String getPrd_type() {
        return prd_type;
    }

    public void setPrd_type(String prd_type) {
        this.prd_type = prd_type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getTo_qty() {
        return to_qty;
    }

    public void setTo_qty(String to_qty) {
        this.to_qty = to_qty;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getWh_id() {
        return wh_id;
    }

    public void setWh_id(String wh_id) {
        this.wh_id = wh_id;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public String getDigit_sku_id() {
        return digit_sku_id;
    }

    public void setDigit_sku_id(String digit_sku_id) {
        this.digit_sku_id = digit_sku_id;
    }
}
