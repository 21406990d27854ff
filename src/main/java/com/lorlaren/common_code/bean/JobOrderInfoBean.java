/*
 * Holds one job order record: its id, company and customer ids, planned start and end dates, and a
 * labour supplier. It also holds a project leader and a project supervisor, each with user id,
 * name, role id and avatar URL, plus audit fields. All dates and the is_delete flag are strings,
 * and item_type is the only primitive, so nothing is validated or converted here. Accessors pass
 * values straight through and leave every rule about them to the code that fills and reads the
 * bean.
 */
package com.lorlaren.common_code.bean;

public class JobOrderInfoBean {
    private String update_date;
    public String getUpdate_user_name() {
        return update_user_name;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }
    private String update_user_name;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     * Every other field is a reference that starts null.
     */
    private int item_type;
    private String add_date;
    /**
     * The labour supplier appears three ways: this code, labour_supplier_bus_id and
     * labour_supplier_bus_name. The bean does not check that all three point to the same supplier.
     */
    private String labour_supplier_code;

    public String getLabour_supplier_bus_name() {
        return labour_supplier_bus_name;
    }

    public void setLabour_supplier_bus_name(String labour_supplier_bus_name) {
        this.labour_supplier_bus_name = labour_supplier_bus_name;
    }

    private String labour_supplier_bus_name;

    public String getPro_leader_user_name() {
        return pro_leader_user_name;
    }

    public void setPro_leader_user_name(String pro_leader_user_name) {
        this.pro_leader_user_name = pro_leader_user_name;
    }

    /**
     * Leader and supervisor fields come in parallel sets of user id, user name, role id and avatar
     * URL. Setting one member of a set leaves the others unchanged.
     */
    private String pro_leader_user_name;

    public String getPro_supervise_user_name() {
        return pro_supervise_user_name;
    }

    public void setPro_supervise_user_name(String pro_supervise_user_name) {
        this.pro_supervise_user_name = pro_supervise_user_name;
    }

    private String pro_supervise_user_name;

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getLabour_supplier_code() {
        return labour_supplier_code;
    }

    public void setLabour_supplier_code(String labour_supplier_code) {
        this.labour_supplier_code = labour_supplier_code;
    }

    public String getPro_leader_user_id() {
        return pro_leader_user_id;
    }

    public void setPro_leader_user_id(String pro_leader_user_id) {
        this.pro_leader_user_id = pro_leader_user_id;
    }

    private String pro_leader_user_id;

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

    private String company_id;

    public String getPro_leader_avatar_url() {
        return pro_leader_avatar_url;
    }

    public void setPro_leader_avatar_url(String pro_leader_avatar_url) {
        this.pro_leader_avatar_url = pro_leader_avatar_url;
    }

    private String pro_leader_avatar_url;
    private String pro_supervise_role_id;

    public String getPro_supervise_role_id() {
        return pro_supervise_role_id;
    }

    public void setPro_supervise_role_id(String pro_supervise_role_id) {
        this.pro_supervise_role_id = pro_supervise_role_id;
    }

    private String add_user_id;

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

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * A string flag rather than a boolean, so callers compare its text. It is null when the record
     * arrived without it.
     */
    private String is_delete;

    public String getPro_supervise_avatar_url() {
        return pro_supervise_avatar_url;
    }

    public void setPro_supervise_avatar_url(String pro_supervise_avatar_url) {
        this.pro_supervise_avatar_url = pro_supervise_avatar_url;
    }

    private String pro_supervise_avatar_url;

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    private String update_user_id;

    public String getPro_supervise_user_id() {
        return pro_supervise_user_id;
    }

    public void setPro_supervise_user_id(String pro_supervise_user_id) {
        this.pro_supervise_user_id = pro_supervise_user_id;
    }

    private String pro_supervise_user_id;

    public String getPlan_end_date() {
        return plan_end_date;
    }

    public void setPlan_end_date(String plan_end_date) {
        this.plan_end_date = plan_end_date;
    }

    /**
     * plan_start_date and plan_end_date are plain strings, so nothing here makes the start come
     * before the end. Any date comparison must parse both first.
     */
    private String plan_end_date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getLabour_supplier_bus_id() {
        return labour_supplier_bus_id;
    }

    public void setLabour_supplier_bus_id(String labour_supplier_bus_id) {
        this.labour_supplier_bus_id = labour_supplier_bus_id;
    }

    private String labour_supplier_bus_id;

    public String getPlan_start_date() {
        return plan_start_date;
    }

    public void setPlan_start_date(String plan_start_date) {
        this.plan_start_date = plan_start_date;
    }

    private String plan_start_date;

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    private String csr_customer_id;

    public String getPro_leader_role_id() {
        return pro_leader_role_id;
    }

    public void setPro_leader_role_id(String pro_leader_role_id) {
        this.pro_leader_role_id = pro_leader_role_id;
    }

    private String pro_leader_role_id;
}
