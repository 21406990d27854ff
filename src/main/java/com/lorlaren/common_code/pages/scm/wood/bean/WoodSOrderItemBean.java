/*
 * Holds one S order item record as 28 String properties, each with a plain getter and setter and
 * no defaults, logic or validation, so every value is null until set. No field is derived from
 * another. Although ten names match fields of WoodPreSBean, nothing here converts between the two
 * beans.
 */
package com.lorlaren.common_code.pages.scm.wood.bean;

public class WoodSOrderItemBean {


    /**
     * Setting any field never touches another, so related values such as the ids or statuses below
     * must be kept consistent by whoever fills the bean.
     */
    private String yqje;
    /**
     * Monetary values such as coupon_amount are text. Arithmetic needs an explicit conversion,
     * which fails on null or non-numeric text.
     */
    private String coupon_amount;
    private String add_date;
    private String xmbh;
    private String item_type;
    /**
     * type and item_type are separate fields, and neither is derived from the other.
     */
    private String type;
    /**
     * link_id, id and item_id are three independent identifiers, each set on its own.
     */
    private String link_id;
    /**
     * add_bus_id, update_bus_id, supplier_bus_id and bus_id are four separate values; changing
     * bus_id does not update the others.
     */
    private String add_bus_id;
    private String item_obj_code;
    private String bczzyhje;
    /**
     * order_status, current_status and state are three distinct status fields with no sync between
     * them, so a reader must pick the one its caller means.
     */
    private String order_status;
    private String item_prd_no;
    private String xszl;
    private String bz;
    private String id;
    private String bus_id;
    private String state;
    private String update_bus_id;
    private String bill_id;
    private String item_id;
    private String supplier_bus_id;
    private String add_user_id;
    /**
     * item_num is also text, so counting or summing quantities requires parsing first.
     */
    private String item_num;
    private String update_user_id;
    /**
     * Dates such as add_date and update_date are stored as given, with no format imposed by this
     * class.
     */
    private String update_date;
    private String user_id;
    private String current_status;
    private String xsdl;

    /**
     * Getters return the stored reference as is, so an unset field comes back null rather than an
     * empty string.
     */
    public String getYqje() {
        return yqje;
    }

    public void setYqje(String yqje) {
        this.yqje = yqje;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getXmbh() {
        return xmbh;
    }

    public void setXmbh(String xmbh) {
        this.xmbh = xmbh;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getAdd_bus_id() {
        return add_bus_id;
    }

    public void setAdd_bus_id(String add_bus_id) {
        this.add_bus_id = add_bus_id;
    }

    public String getItem_obj_code() {
        return item_obj_code;
    }

    public void setItem_obj_code(String item_obj_code) {
        this.item_obj_code = item_obj_code;
    }

    public String getBczzyhje() {
        return bczzyhje;
    }

    public void setBczzyhje(String bczzyhje) {
        this.bczzyhje = bczzyhje;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getItem_prd_no() {
        return item_prd_no;
    }

    public void setItem_prd_no(String item_prd_no) {
        this.item_prd_no = item_prd_no;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getXszl() {
        return xszl;
    }

    public void setXszl(String xszl) {
        this.xszl = xszl;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUpdate_bus_id() {
        return update_bus_id;
    }

    public void setUpdate_bus_id(String update_bus_id) {
        this.update_bus_id = update_bus_id;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getItem_num() {
        return item_num;
    }

    public void setItem_num(String item_num) {
        this.item_num = item_num;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(String current_status) {
        this.current_status = current_status;
    }

    public String getXsdl() {
        return xsdl;
    }

    public void setXsdl(String xsdl) {
        this.xsdl = xsdl;
    }
}
