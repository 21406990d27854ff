/*
 * Carries the parameters of a discount request as plain mutable state. Every field is a String
 * except res_ids, which is a List of String, and every field has a getter and setter that store
 * and return values unchanged. Nothing is validated, so required fields, numeric text and list
 * contents must be checked by whoever fills the object.
 */
package com.lorlaren.common_code.pages.cash.bean;

import java.util.List;

/**
 * 创建折扣申请
 */
public class CreateDiscountParams {
    private String user_id;
    private String amount_type_id;
    private String amount_type_name;
    private String company_id;
    /**
     * res_ids starts as null; setRes_ids keeps the caller's list reference and getRes_ids returns
     * it as is, so later edits to that list change what this object carries.
     */
    private List<String> res_ids;
    /**
     * disc_value, reckon_amount and disc_type are text; no arithmetic or range check happens here,
     * so a value such as "0.85" stays a string until the caller parses it.
     */
    private String disc_value;
    private String reckon_amount;
    private String disc_type;
    /**
     * biz_group_id is a String here, while CashTypeListBean keeps it as an Integer.
     */
    private String biz_group_id;
    private String biz_item_id;
    private String biz_item_name;
    private String add_user_id;
    private String remark;
    /**
     * The csr fields are stored exactly as given, and nothing ties them to csr_customer_id.
     */
    private String csr_name;
    private String csr_phone;
    private String csr_customer_id;
    private String csr_detailed_address;
    private String update_user_id;
    /**
     * status and request_version are free text, and this class defines no set of allowed values
     * for them.
     */
    private String status;
    private String id;
    private String request_version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequest_version() {
        return request_version;
    }

    public void setRequest_version(String request_version) {
        this.request_version = request_version;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReckon_amount() {
        return reckon_amount;
    }

    public void setReckon_amount(String reckon_amount) {
        this.reckon_amount = reckon_amount;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    public String getAmount_type_name() {
        return amount_type_name;
    }

    public void setAmount_type_name(String amount_type_name) {
        this.amount_type_name = amount_type_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getDisc_value() {
        return disc_value;
    }

    public void setDisc_value(String disc_value) {
        this.disc_value = disc_value;
    }

    public String getDisc_type() {
        return disc_type;
    }

    public void setDisc_type(String disc_type) {
        this.disc_type = disc_type;
    }

    public String getBiz_group_id() {
        return biz_group_id;
    }

    public void setBiz_group_id(String biz_group_id) {
        this.biz_group_id = biz_group_id;
    }

    public String getBiz_item_id() {
        return biz_item_id;
    }

    public void setBiz_item_id(String biz_item_id) {
        this.biz_item_id = biz_item_id;
    }

    public String getBiz_item_name() {
        return biz_item_name;
    }

    public void setBiz_item_name(String biz_item_name) {
        this.biz_item_name = biz_item_name;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list reference, which is null if setRes_ids was never called.
     */
    public List<String> getRes_ids() {
        return res_ids;
    }

    /**
     * Accepts null or an empty list without complaint, and the bean itself does not tell the two
     * apart.
     */
    public void setRes_ids(
        List<String> res_ids) {
        this.res_ids = res_ids;
    }
}
