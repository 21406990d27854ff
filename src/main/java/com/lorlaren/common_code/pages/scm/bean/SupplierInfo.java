/*
 * Supplier contact data nested in OrderItemBean: a name and phone1, stored as given with no
 * formatting or validation.
 */
package com.lorlaren.common_code.pages.scm.bean;

public class SupplierInfo {

    private String name;
    private String phone1;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }
}
