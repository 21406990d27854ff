/*
 * Holds one supplier company: its company_id, a short name and a long_name, with plain accessors
 * and no checks.
 */
package com.lorlaren.common_code.pages.scm.bean;

public class SupplierCompanyBean {

    private String company_id;
    private String name;
    /**
     * Kept apart from name; nothing here falls back from one to the other when either is null.
     */
    private String long_name;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLong_name() {
        return long_name;
    }

    public void setLong_name(String long_name) {
        this.long_name = long_name;
    }
}
