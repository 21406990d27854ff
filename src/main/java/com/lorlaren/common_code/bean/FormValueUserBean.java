/*
 * Holds one user's name, phone, position and uid, all as strings with no format checks. Each
 * starts null and is returned as last set.
 */
package com.lorlaren.common_code.bean;

public class FormValueUserBean {

    private String name;
    private String phone;
    private String position;
    private String uid;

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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
