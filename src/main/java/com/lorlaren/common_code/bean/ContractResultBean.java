/*
 * Carries six values about one result, five ids as strings and an is_audit flag as an int, each
 * behind a plain getter and setter.
 */
package com.lorlaren.common_code.bean;

public class ContractResultBean {

    /**
     * The ids are kept as strings, so no numeric parsing happens and empty or non-numeric text is
     * stored as given.
     */
    private String csrCustomerId;
    private String formStructId;
    private String formValueId;
    private String id;
    /**
     * is_audit is an int rather than a boolean, so any integer is stored as given, and an unset
     * value reads as 0.
     */
    private int is_audit;
    private String typeId;

    public String getCsrCustomerId() {
        return csrCustomerId;
    }

    public void setCsrCustomerId(String csrCustomerId) {
        this.csrCustomerId = csrCustomerId;
    }

    public String getFormStructId() {
        return formStructId;
    }

    public void setFormStructId(String formStructId) {
        this.formStructId = formStructId;
    }

    public String getFormValueId() {
        return formValueId;
    }

    public void setFormValueId(String formValueId) {
        this.formValueId = formValueId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_audit() {
        return is_audit;
    }

    public void setIs_audit(int is_audit) {
        this.is_audit = is_audit;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
