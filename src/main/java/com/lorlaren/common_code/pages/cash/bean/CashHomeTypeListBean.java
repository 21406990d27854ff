/*
 * Holds one type entry as fourteen String fields with getters and setters. Nothing is parsed,
 * validated or defaulted, so every field is null until set.
 */
package com.lorlaren.common_code.pages.cash.bean;

/**
 * This class is not Parcelable, unlike CashExpendListBean, so it cannot be passed through a Parcel
 * as a Parcelable.
 */
public class CashHomeTypeListBean {

    private String code;
    private String add_date;
    private String company_id;
    /**
     * is_enable, is_transfer and is_discount are text, not booleans, so any flag test must compare
     * strings and handle null.
     */
    private String is_enable;
    private String ex_second_field;
    private String is_transfer;
    /**
     * ex_first_field and ex_second_field are kept as opaque text; this class gives them no
     * meaning.
     */
    private String ex_first_field;
    /**
     * sort is a String, so ordering by it as text puts "10" before "9"; numeric ordering needs
     * parsing first.
     */
    private String sort;
    private String add_user_id;
    private String is_discount;
    private String update_date;
    private String update_user_id;
    private String name;
    private String id;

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

    public String getEx_second_field() {
        return ex_second_field;
    }

    public void setEx_second_field(String ex_second_field) {
        this.ex_second_field = ex_second_field;
    }

    public String getIs_transfer() {
        return is_transfer;
    }

    public void setIs_transfer(String is_transfer) {
        this.is_transfer = is_transfer;
    }

    public String getEx_first_field() {
        return ex_first_field;
    }

    public void setEx_first_field(String ex_first_field) {
        this.ex_first_field = ex_first_field;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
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
     * Returns the id exactly as stored, with no trimming or format check.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
