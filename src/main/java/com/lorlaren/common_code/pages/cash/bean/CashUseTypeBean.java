/*
 * Holds one record as plain mutable state in which every field, including flags and ids, is a
 * String with a getter and setter and no validation or conversion. No field is derived from
 * another, so setters may run in any order.
 */
package com.lorlaren.common_code.pages.cash.bean;

/**
 * 使用分类
 */
public class CashUseTypeBean {

    /**
     * The bus ids are kept as text alongside the user ids; neither pair is filled in automatically
     * when the record changes.
     */
    private String update_bus_id;
    private String add_date;
    private String amount_type_id;
    private String id;
    /**
     * company_id is a String here, unlike the Integer company_id of CashTypeListBean and
     * CashTransferFromListBean.
     */
    private String company_id;
    /**
     * is_enable and is_default are String flags, so checks must use equals on the expected text,
     * and an unset flag reads as null, not false.
     */
    private String is_enable;

    private String remark;

    private String name;
    private String update_date;
    private String is_default;

    private String add_user_id;
    private String update_user_id;
    private String add_bus_id;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getAdd_bus_id() {
        return add_bus_id;
    }

    public void setAdd_bus_id(String add_bus_id) {
        this.add_bus_id = add_bus_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdate_bus_id() {
        return update_bus_id;
    }

    public void setUpdate_bus_id(String update_bus_id) {
        this.update_bus_id = update_bus_id;
    }

    /**
     * amount_type_id is a String here as in the other beans, so it can be matched against theirs
     * with equals and no conversion.
     */
    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }
}
