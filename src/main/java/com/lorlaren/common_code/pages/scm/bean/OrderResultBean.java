/*
 * Result of one order submission: bill id, bill amount, supplier name, item count and a wrong_msg
 * text, all kept as strings with plain accessors and no parsing.
 */
package com.lorlaren.common_code.pages.scm.bean;

public class OrderResultBean {

    private String bill_id;
    /** 分 */
    private String bill_amount;
    private String supplier_name;
    /**
     * item_num is a string count; summing or comparing it needs parsing first.
     */
    private String item_num;
    /**
     * wrong_msg is only stored; nothing here decides success from whether it is empty or null.
     */
    private String wrong_msg;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getItem_num() {
        return item_num;
    }

    public void setItem_num(String item_num) {
        this.item_num = item_num;
    }

    public String getWrong_msg() {
        return wrong_msg;
    }

    public void setWrong_msg(String wrong_msg) {
        this.wrong_msg = wrong_msg;
    }
}
