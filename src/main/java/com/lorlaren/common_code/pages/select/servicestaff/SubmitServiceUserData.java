/*
 * Data holder with the same six string fields as the no-admin variant but no is_delete or is_admin
 * fields, plus getters, setters and two constructors. Strings the chosen constructor does not
 * assign stay null until a setter runs, so readers must allow for null in any field.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

public class SubmitServiceUserData {

    /**
     * role_id :
     * user_id :
     */

    private String role_id;
    private String user_id;
    private String bus_id;
    private String csr_customer_id;
    private String opr_type;
    private String user_type;

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    /**
     * Assigns all six fields; the parameter order starts with bus_id and ends with user_type,
     * which differs from the field order, so positional callers must follow the signature.
     */
    public SubmitServiceUserData(String bus_id, String csr_customer_id, String opr_type, String role_id, String user_id, String user_type) {
       this.bus_id=bus_id;
        this.csr_customer_id=csr_customer_id;
        this.opr_type=opr_type;
        this.role_id=role_id;
        this.user_id=user_id;
        this.user_type=user_type;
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
     * Only user_id and role_id are assigned here, with user_id taken first; bus_id,
     * csr_customer_id, opr_type and user_type remain null.
     */
    public SubmitServiceUserData(String user_id, String role_id, int is_admin, int is_delete) {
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

}
