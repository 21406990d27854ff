/*
 * Plain data holder for a service-staff record, with two constructors for two different field
 * sets. Every field has a getter and a setter. Fields that a constructor does not set stay null,
 * or 0 for the int flags.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

public class SubmitServiceData {

    private String bus_id;
    private String csr_customer_id;
    private String opr_type;
    private String role_id;
    private String user_id;
    private String user_type;
    private int is_admin;
    private int is_delete;

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    /**
     * Fills the business, customer, operation, role, user and user-type fields, leaving is_admin
     * and is_delete at 0. Note that role_id comes before user_id here.
     */
    public SubmitServiceData(String bus_id, String csr_customer_id, String opr_type, String role_id, String user_id, String user_type) {
        this.bus_id = bus_id;
        this.csr_customer_id = csr_customer_id;
        this.opr_type = opr_type;
        this.role_id = role_id;
        this.user_id = user_id;
        this.user_type = user_type;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getOpr_type() {
        return opr_type;
    }

    public void setOpr_type(String opr_type) {
        this.opr_type = opr_type;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    /**
     * Takes user_id before role_id, the reverse of the other constructor. Leaves bus_id,
     * csr_customer_id, opr_type and user_type null.
     */
    public SubmitServiceData(String user_id, String role_id, int is_admin, int is_delete) {
        this.role_id = role_id;
        this.user_id = user_id;
        this.is_admin = is_admin;
        this.is_delete = is_delete;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }
}
