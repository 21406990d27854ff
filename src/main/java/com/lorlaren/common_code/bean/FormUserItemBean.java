/*
 * Holds one user entry for a form as plain mutable state: string ids for the user and for a
 * bus-level user, a name, phone, position and avatar URL, plus a selection flag. There is no
 * constructor or validation. Every string starts as null and the flag starts as false until a
 * setter runs.
 */
package com.lorlaren.common_code.bean;

public class FormUserItemBean {
    /**
     * This setter comes before its field, but it writes the same avatar_url that getAvatar_url
     * returns at the end of the class.
     */
    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * bus_id, bus_user_id and bus_user_uid are stored separately from user_id and user_uid, and
     * the bean never derives one set from the other.
     */
    private String bus_id;
    private String bus_user_id;
    private String bus_user_uid;

    /**
     * Under JavaBeans naming, isSelect/setSelect expose this as a property called select, not
     * isSelect. A new instance reports false.
     */
    private boolean isSelect;// 是否选择


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;

    public String getBus_user_id() {
        return bus_user_id;
    }

    public void setBus_user_id(String bus_user_id) {
        this.bus_user_id = bus_user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    private String phone;
    private String avatar_url;

    public String getBus_user_uid() {
        return bus_user_uid;
    }

    public void setBus_user_uid(String bus_user_uid) {
        this.bus_user_uid = bus_user_uid;
    }

    //user base
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    private String position;
    private String user_uid;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUser_uid() {
        return user_uid;
    }

    public void setUser_uid(String user_uid) {
        this.user_uid = user_uid;
    }


    public String getAvatar_url() {
        return avatar_url;
    }
}
