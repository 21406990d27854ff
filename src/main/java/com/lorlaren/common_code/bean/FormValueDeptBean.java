/*
 * Holds a department name and uid as strings, returned as last set.
 */
package com.lorlaren.common_code.bean;

public class FormValueDeptBean {

    private String name;
    private String uid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
