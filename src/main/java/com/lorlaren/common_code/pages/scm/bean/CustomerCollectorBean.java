/*
 * Carries a collector's name and phone as plain strings, both null until set.
 */
package com.lorlaren.common_code.pages.scm.bean;

public class CustomerCollectorBean {

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
