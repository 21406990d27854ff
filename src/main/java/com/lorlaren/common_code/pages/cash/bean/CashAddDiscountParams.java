/*
 * Holds twelve String fields and one String array in a mutable bean. Getters return and setters
 * replace each field directly, with no checks or conversions. Fields start null and keep whatever
 * the caller supplies.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CashAddDiscountParams {


    /**
     * actual_discount_amount and reckon_discount_amount are stored independently, so "200" and
     * "150" are both kept without comparison even though the first exceeds the second.
     */
    private String actual_discount_amount;
    private String amount_type_id;
    private String company_id;
    private String csr_customer_id;
    private String discount_id;
    private String discount_pay_type_id;
    /**
     * discount_version is opaque text here; the bean neither increments nor checks it.
     */
    private String discount_version;
    /**
     * file_list is a single String rather than a collection, so several files must be encoded into
     * one value by whoever sets it; the bean does not split it.
     */
    private String file_list;
    private String pay_type_id;
    private String rec_time;
    private String reckon_discount_amount;
    private String remark;
    /**
     * As an array its length is fixed once set, so changing how many ids it holds means passing a
     * whole new array to the setter.
     */
    private String[] res_ids;


    public String getActual_discount_amount() {
        return actual_discount_amount;
    }

    public void setActual_discount_amount(String actual_discount_amount) {
        this.actual_discount_amount = actual_discount_amount;
    }

    public String getDiscount_pay_type_id() {
        return discount_pay_type_id;
    }

    public void setDiscount_pay_type_id(String discount_pay_type_id) {
        this.discount_pay_type_id = discount_pay_type_id;
    }

    public String getReckon_discount_amount() {
        return reckon_discount_amount;
    }

    public void setReckon_discount_amount(String reckon_discount_amount) {
        this.reckon_discount_amount = reckon_discount_amount;
    }

    public String getRec_time() {
        return rec_time;
    }

    public void setRec_time(String rec_time) {
        this.rec_time = rec_time;
    }

    public String getFile_list() {
        return file_list;
    }

    public void setFile_list(String file_list) {
        this.file_list = file_list;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    public String getPay_type_id() {
        return pay_type_id;
    }

    public void setPay_type_id(String pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getDiscount_id() {
        return discount_id;
    }

    public void setDiscount_id(String discount_id) {
        this.discount_id = discount_id;
    }

    public String getDiscount_version() {
        return discount_version;
    }

    public void setDiscount_version(String discount_version) {
        this.discount_version = discount_version;
    }

    /**
     * Returns the stored array itself, so writing an element of the result, such as ids[0] = "x",
     * changes the bean's data too.
     */
    public String[] getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(String[] res_ids) {
        this.res_ids = res_ids;
    }
}
