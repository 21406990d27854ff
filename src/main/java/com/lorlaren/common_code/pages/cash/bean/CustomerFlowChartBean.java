/*
 * Holds one entry's values as plain mutable state, with a getter and setter per field and no
 * validation, ordering or derived values.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CustomerFlowChartBean {

    private String add_user_name;
    private String add_date;
    private String sub_type;
    /**
     * enable is a boxed Boolean, so it has three states; if (getEnable()) throws
     * NullPointerException when it is unset, whereas Boolean.TRUE.equals(getEnable()) treats null
     * as false.
     */
    private Boolean enable;
    /**
     * exec_state, type and sub_type are plain strings, and no permitted values are enforced here.
     */
    private String exec_state;
    /**
     * index is text, so sorting entries by it compares characters: "10" sorts before "9" unless
     * the values are parsed to numbers first.
     */
    private String index;
    private String type;
    private String title;
    private String add_user_id;
    private String add_bus_id;

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getExec_state() {
        return exec_state;
    }

    public void setExec_state(String exec_state) {
        this.exec_state = exec_state;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getAdd_bus_id() {
        return add_bus_id;
    }

    public void setAdd_bus_id(String add_bus_id) {
        this.add_bus_id = add_bus_id;
    }
}
