/*
 * Plain data holder for a service-staff submission: eight private fields with getters and setters,
 * and three constructors that each fill a different subset of them. Any field the chosen
 * constructor does not take keeps the Java default until a setter changes it: null for the six
 * strings and 0 for is_delete and is_admin.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

public class SubmitServiceDataNoAdmin {

    /**
     * role_id :
     * user_id :
     * is_delete : 0
     * is_admin : 0
     */

    private String role_id;
    private String user_id;
    private int is_delete;
    private int is_admin;
    private String bus_id;
    private String csr_customer_id;
    private String opr_type;
    private String user_type;

    public String getCsr_customer_id() {
        return csr_customer_id;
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
     * Takes user_id before role_id, the reverse of the field order, so callers passing two strings
     * must keep this order; the four business strings stay null.
     */
    public SubmitServiceDataNoAdmin(String user_id, String role_id, int is_delete, int is_admin) {
       this.role_id=role_id;
        this.user_id=user_id;
        this.is_delete=is_delete;
        this.is_admin=is_admin;
    }

    /**
     * Fills every string field; is_delete and is_admin stay 0 because this constructor takes no
     * int.
     */
    public SubmitServiceDataNoAdmin(String bus_id, String csr_customer_id, String opr_type, String role_id, String user_id, String user_type) {
        this.bus_id=bus_id;
        this.csr_customer_id=csr_customer_id;
        this.opr_type=opr_type;
        this.role_id=role_id;
        this.user_id=user_id;
        this.user_type=user_type;

    }

    /**
     * Sets only bus_id, role_id and user_id; the other three strings stay null and both int flags
     * stay 0.
     */
    public SubmitServiceDataNoAdmin(String bus_id, String role_id, String user_id) {
        this.bus_id=bus_id;
        this.role_id=role_id;
        this.user_id=user_id;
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

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;

    }
}
