/*
 * Holds twelve string fields, each behind a plain getter and setter. Two of them are role ids and
 * two are user ids, split across the pro_supervise and pro_leader prefixes. The rest are an area,
 * planned start and end dates, company, customer and labour supplier ids, a record id and an item
 * type. Nothing orders the dates, requires any id or links paired fields.
 */
package com.lorlaren.common_code.bean.params;

public class SiteJobOrderSaveParam {
    /**
     * Each prefix splits into a role id and a user id, and setting one field of a pair leaves the
     * other untouched.
     */
    private String pro_supervise_role_id;
    /**
     * area is free text, so no unit or numeric check applies.
     */
    private String area;
    /**
     * Both plan dates are unparsed strings, so an end date earlier than the start date is stored
     * without complaint, and the format is left to the caller.
     */
    private String plan_start_date;
    private String plan_end_date;
    private String pro_leader_user_id;
    private String company_id;
    private String pro_supervise_user_id;
    private String labour_supplier_bus_id;
    private String csr_customer_id;
    private String pro_leader_role_id;
    /**
     * id is separate from csr_customer_id and company_id and stays null until setId is called.
     */
    private String id;
    private String item_type;


    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPro_supervise_role_id() {
        return pro_supervise_role_id;
    }

    public void setPro_supervise_role_id(String pro_supervise_role_id) {
        this.pro_supervise_role_id = pro_supervise_role_id;
    }

    public String getPro_leader_role_id() {
        return pro_leader_role_id;
    }

    public void setPro_leader_role_id(String pro_leader_role_id) {
        this.pro_leader_role_id = pro_leader_role_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPlan_start_date() {
        return plan_start_date;
    }

    public void setPlan_start_date(String plan_start_date) {
        this.plan_start_date = plan_start_date;
    }

    public String getPlan_end_date() {
        return plan_end_date;
    }

    public void setPlan_end_date(String plan_end_date) {
        this.plan_end_date = plan_end_date;
    }

    public String getPro_leader_user_id() {
        return pro_leader_user_id;
    }

    public void setPro_leader_user_id(String pro_leader_user_id) {
        this.pro_leader_user_id = pro_leader_user_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getPro_supervise_user_id() {
        return pro_supervise_user_id;
    }

    public void setPro_supervise_user_id(String pro_supervise_user_id) {
        this.pro_supervise_user_id = pro_supervise_user_id;
    }

    public String getLabour_supplier_bus_id() {
        return labour_supplier_bus_id;
    }

    public void setLabour_supplier_bus_id(String labour_supplier_bus_id) {
        this.labour_supplier_bus_id = labour_supplier_bus_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }
}
