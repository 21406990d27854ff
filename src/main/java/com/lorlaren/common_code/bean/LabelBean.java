/*
 * Holds one label record: its id, name, type, owning bus_id, display order and visibility, two
 * extra fields, and audit dates including a delete time. Every field, including sort and is_show,
 * is a string. Ordering or visibility checks must convert that text themselves.
 */
package com.lorlaren.common_code.bean;

public class LabelBean {
    /**
     * delete_time sits beside is_delete, but the bean does not keep the two consistent, so whoever
     * builds the record must set each one.
     */
    private String delete_time;

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    private String add_date;

    public String getEx_second_field() {
        return ex_second_field;
    }

    public void setEx_second_field(String ex_second_field) {
        this.ex_second_field = ex_second_field;
    }

    /**
     * ex_first_field and ex_second_field are opaque strings passed through untouched, with no rule
     * on their content here.
     */
    private String ex_second_field;

    public String getLabel_type() {
        return label_type;
    }

    public void setLabel_type(String label_type) {
        this.label_type = label_type;
    }

    private String label_type;

    public String getEx_first_field() {
        return ex_first_field;
    }

    public void setEx_first_field(String ex_first_field) {
        this.ex_first_field = ex_first_field;
    }

    private String ex_first_field;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * The sort order is text, so sorting labels on this value directly orders them lexically, for
     * example "10" before "9". Parse it first to get numeric order.
     */
    private String sort;

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    private String is_show;

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    private String update_date;

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    private String is_delete;

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    private String update_user_id;

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    private String bus_id;

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    private String label_name;

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    private String label_id;
}
