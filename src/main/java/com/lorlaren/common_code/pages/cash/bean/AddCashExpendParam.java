/*
 * Holds thirteen String fields and one list in a mutable bean with the default no-argument
 * constructor; no method parses, checks or derives anything, so each getter returns exactly what
 * its setter last stored, or null if it was never set.
 */
package com.lorlaren.common_code.pages.cash.bean;

import java.util.List;

public class AddCashExpendParam {

    /**
     * The amount is kept as text, so "100.00", "100" and "abc" are all accepted as given; any
     * caller doing arithmetic must parse it and handle the failure itself.
     */
    private String amount;
    private String company_id;
    private String csr_clue_code;
    private String csr_code;
    private String csr_customer_id;
    private String csr_detailed_address;
    private String csr_name;
    private String csr_phone;
    private String outgo_id;
    private String outgo_type_cost;
    private String rec_time;
    private String remark;
    private String user_id;
    /**
     * The wildcard type lets the setter take a list of any element type, but code reading it
     * through the getter sees elements only as Object and cannot add non-null elements.
     */
    private List<?> res_ids;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Accessor names keep the field's underscore, so JavaBeans introspection derives the property
     * name company_id from this pair; renaming either method changes that name.
     */
    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCsr_clue_code() {
        return csr_clue_code;
    }

    public void setCsr_clue_code(String csr_clue_code) {
        this.csr_clue_code = csr_clue_code;
    }

    public String getCsr_code() {
        return csr_code;
    }

    public void setCsr_code(String csr_code) {
        this.csr_code = csr_code;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getCsr_detailed_address() {
        return csr_detailed_address;
    }

    public void setCsr_detailed_address(String csr_detailed_address) {
        this.csr_detailed_address = csr_detailed_address;
    }

    public String getCsr_name() {
        return csr_name;
    }

    public void setCsr_name(String csr_name) {
        this.csr_name = csr_name;
    }

    public String getCsr_phone() {
        return csr_phone;
    }

    public void setCsr_phone(String csr_phone) {
        this.csr_phone = csr_phone;
    }

    public String getOutgo_id() {
        return outgo_id;
    }

    public void setOutgo_id(String outgo_id) {
        this.outgo_id = outgo_id;
    }

    public String getOutgo_type_cost() {
        return outgo_type_cost;
    }

    public void setOutgo_type_cost(String outgo_type_cost) {
        this.outgo_type_cost = outgo_type_cost;
    }

    public String getRec_time() {
        return rec_time;
    }

    public void setRec_time(String rec_time) {
        this.rec_time = rec_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this bean; the setter likewise keeps the caller's reference.
     */
    public List<?> getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(List<?> res_ids) {
        this.res_ids = res_ids;
    }

}
