/*
 * Holds one cash model record: its id, name, flags, audit fields and a list of CashTypeListBean
 * items. Each accessor only reads or writes its field, and no value is checked or derived.
 */
package com.lorlaren.common_code.pages.cash.bean;

import java.util.List;

public class CashModelListBeanNew {


    /**
     * The numeric fields are Integer, so each reads as null until set. Only id is a String.
     */
    private Integer company_id;
    private Integer update_user_id;
    private String name;
    private Integer is_res_required;
    private String remark;
    private String id;
    private Integer add_user_id;
    private Integer item_must_full;
    private Integer is_show;
    private String add_date;
    private String update_date;
    private Integer is_delete;
    private List<CashTypeListBean> items;

    /**
     * Returns the stored list itself, or null, so callers should check for null before looping.
     */
    public List<CashTypeListBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference, not a copy. The field stays null until this is called.
     */
    public void setItems(List<CashTypeListBean> items) {
        this.items = items;
    }

    /**
     * Dates stay raw strings, and nothing here parses or checks their format.
     */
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

    public Integer getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(Integer update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Flags like this one are Integer, so null means unset. Unboxing a null flag into an int
     * throws NullPointerException.
     */
    public Integer getIs_res_required() {
        return is_res_required;
    }

    public void setIs_res_required(Integer is_res_required) {
        this.is_res_required = is_res_required;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(Integer add_user_id) {
        this.add_user_id = add_user_id;
    }

    public Integer getItem_must_full() {
        return item_must_full;
    }

    public void setItem_must_full(Integer item_must_full) {
        this.item_must_full = item_must_full;
    }

    public Integer getIs_show() {
        return is_show;
    }

    public void setIs_show(Integer is_show) {
        this.is_show = is_show;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public Integer getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(Integer is_delete) {
        this.is_delete = is_delete;
    }
}
