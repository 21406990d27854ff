/*
 * Holds one record as plain mutable state: each field has a getter and setter, and no value is
 * checked, converted or computed. It carries the same field names as
 * CashTransferToTypeListBean.ItemsBean, but company_id, add_user_id, update_user_id and
 * biz_group_id have different types there, so values copied between the two need per-field
 * conversion.
 */
package com.lorlaren.common_code.pages.cash.bean;

/**
 * 收支分类
 */
public class CashTypeListBean {

    private String code;
    private String add_date;
    private Integer company_id;
    /**
     * add_user_id is Integer while update_user_id is String in this class, the reverse of
     * ItemsBean, where add_user_id is String and update_user_id is Integer.
     */
    private Integer add_user_id;
    private String remark;
    private Integer is_show;
    /**
     * type is a boxed Integer and null until set, so a switch on it throws NullPointerException
     * for an unset record.
     */
    private Integer type;
    private String update_date;
    private String amount_type_id;
    private String amount_type_name;
    private Integer is_delete;
    private String update_user_id;
    private String name;
    /**
     * biz_group_id is an Integer here but a String in every other bean that carries it, so copying
     * it across needs Integer.valueOf or String.valueOf.
     */
    private Integer biz_group_id;
    private String formula_content;
    private String id;
    /**
     * is_discount and sort are boxed Integer with no default, so both getters return null on an
     * unset record.
     */
    private Integer is_discount;
    private Integer sort;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public Integer getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public Integer getBiz_group_id() {
        return biz_group_id;
    }

    public void setBiz_group_id(Integer biz_group_id) {
        this.biz_group_id = biz_group_id;
    }

    public String getFormula_content() {
        return formula_content;
    }

    public void setFormula_content(String formula_content) {
        this.formula_content = formula_content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(Integer add_user_id) {
        this.add_user_id = add_user_id;
    }

    public Integer getIs_show() {
        return is_show;
    }

    public void setIs_show(Integer is_show) {
        this.is_show = is_show;
    }

    public Integer getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(Integer is_discount) {
        this.is_discount = is_discount;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getAmount_type_name() {
        return amount_type_name;
    }

    public void setAmount_type_name(String amount_type_name) {
        this.amount_type_name = amount_type_name;
    }

    public Integer getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(Integer is_delete) {
        this.is_delete = is_delete;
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

    /**
     * Returns the id text unchanged; no trimming or conversion happens, so " 12" and "12" are
     * different ids.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }
}
