/*
 * Serializable record for one S order offered for return selection.
 * SelectWoodPartBackSOrderAdapter reads its order codes, categories, prices and return-state name
 * to draw a row. Fields are plain getters and setters with no logic. Numeric fields are ints
 * defaulting to 0, while money values stay Strings for callers to format.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder.bean;

import java.io.Serializable;

/**
 * Serializable, so every field type here must stay serializable for the object to be written
 * whole.
 */
public class SelectWoodPartBackSOrderListBean implements Serializable {

    private String id;
    private String item_obj_code;
    private String item_id;
    /**
     * An int, so it reads 0 when unset. No type values are defined in this class.
     */
    private int item_type;
    /**
     * Quantity as an int, with no bounds check in the setter. A negative or zero value is stored
     * as given.
     */
    private int item_num;
    private String supplier_bus_id;
    private String total_retail_price;
    private String yqje;
    //S料-厂商优惠金额
    private String bczzyhje;

    private String order_code_ofa;
    /**
     * An int like item_type, so unset and 0 look the same.
     */
    private int state;

    private String bz;
    private String bus_id;
    //A优惠明细ID
    private String bill_id;
    //履约ID
    private String link_id;
    /**
     * Separate from item_type and state. This class defines no values for it.
     */
    private int type;
    private String current_status;
    private String xmbh;
    private String user_id;
    private String max_return_coupon_amount;
    /**
     * The adapter shows this and max_return_coupon_amount only when they are non-empty, and
     * formats each through MoneyUtils with a "¥" prefix.
     */
    private String max_return_price;
    //退回状态代码
    private String return_state_summary;
    //退回状态名称
    private String return_state_name;
    private String coupon_amount;
    private String order_status;

    private String item_prd_no;    //商品编号

    public String getYqje() {
        return yqje;
    }

    public void setYqje(String yqje) {
        this.yqje = yqje;
    }

    public String getBczzyhje() {
        return bczzyhje;
    }

    public void setBczzyhje(String bczzyhje) {
        this.bczzyhje = bczzyhje;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    /**
     * Declared after the methods but still ordinary instance fields. The adapter hides the
     * category rows when these are empty.
     */
    private String xsdl;
    private String xszl;

    public String getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(String current_status) {
        this.current_status = current_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public int getItem_num() {
        return item_num;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public String getItem_obj_code() {
        return item_obj_code;
    }

    public void setItem_obj_code(String item_obj_code) {
        this.item_obj_code = item_obj_code;
    }

    public String getItem_prd_no() {
        return item_prd_no;
    }

    public void setItem_prd_no(String item_prd_no) {
        this.item_prd_no = item_prd_no;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getMax_return_coupon_amount() {
        return max_return_coupon_amount;
    }

    public void setMax_return_coupon_amount(String max_return_coupon_amount) {
        this.max_return_coupon_amount = max_return_coupon_amount;
    }

    public String getMax_return_price() {
        return max_return_price;
    }

    public void setMax_return_price(String max_return_price) {
        this.max_return_price = max_return_price;
    }

    public String getOrder_code_ofa() {
        return order_code_ofa;
    }

    public void setOrder_code_ofa(String order_code_ofa) {
        this.order_code_ofa = order_code_ofa;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getReturn_state_name() {
        return return_state_name;
    }

    public void setReturn_state_name(String return_state_name) {
        this.return_state_name = return_state_name;
    }

    public String getReturn_state_summary() {
        return return_state_summary;
    }

    public void setReturn_state_summary(String return_state_summary) {
        this.return_state_summary = return_state_summary;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public String getTotal_retail_price() {
        return total_retail_price;
    }

    public void setTotal_retail_price(String total_retail_price) {
        this.total_retail_price = total_retail_price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getXmbh() {
        return xmbh;
    }

    public void setXmbh(String xmbh) {
        this.xmbh = xmbh;
    }

    public String getXsdl() {
        return xsdl;
    }

    public void setXsdl(String xsdl) {
        this.xsdl = xsdl;
    }

    public String getXszl() {
        return xszl;
    }

    public void setXszl(String xszl) {
        this.xszl = xszl;
    }
}
