/*
 * Holds a single user_id string that is read and written only through its getter and setter.
 */
package com.lorlaren.common_code.bean;

public class OrderCartOwnerBean {

    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
