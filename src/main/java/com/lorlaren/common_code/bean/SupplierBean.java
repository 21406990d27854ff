/*
 * Holds a supplier's id, name, contact person and phone as strings, with no format checks; every
 * field is null until its setter runs.
 */
package com.lorlaren.common_code.bean;

public class SupplierBean {

    private String linkman;
    private String name;
    private String phone;
    private String id;

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The phone is stored exactly as passed, so spaces or a leading plus stay as they were.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
