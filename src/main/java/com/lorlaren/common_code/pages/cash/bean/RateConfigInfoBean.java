/*
 * Holds rate settings as plain mutable state: the rate and addition values are Strings stored and
 * returned unchanged, and status is a primitive int.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class RateConfigInfoBean {
    private String type_name; //类型
    private String manage_addition_item_new;
    private String tax_addition_item_new;
    /**
     * The rates are kept as text, so a value like "0.06" must be parsed before use, and malformed
     * text is only caught by the caller that parses it.
     */
    private String tax_rate_new;
    private String manage_rate_new;
    /**
     * status is a primitive int, so an unset object reports 0, which cannot be told apart from an
     * explicit 0, and passing a null Integer to setStatus throws NullPointerException on unboxing.
     */
    private int status;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getManage_addition_item_new() {
        return manage_addition_item_new;
    }

    public void setManage_addition_item_new(String manage_addition_item_new) {
        this.manage_addition_item_new = manage_addition_item_new;
    }

    public String getTax_addition_item_new() {
        return tax_addition_item_new;
    }

    public void setTax_addition_item_new(String tax_addition_item_new) {
        this.tax_addition_item_new = tax_addition_item_new;
    }

    public String getTax_rate_new() {
        return tax_rate_new;
    }

    public void setTax_rate_new(String tax_rate_new) {
        this.tax_rate_new = tax_rate_new;
    }

    public String getManage_rate_new() {
        return manage_rate_new;
    }

    public void setManage_rate_new(String manage_rate_new) {
        this.manage_rate_new = manage_rate_new;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
