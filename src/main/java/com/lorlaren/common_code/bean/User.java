/*
 * Holds the logged-in user's profile: ids, contact details, UI and password status flags, a role
 * list and login departments. It is Serializable, and it derives sized avatar addresses from the
 * stored avatar_url by appending a suffix rather than storing them.
 */
package com.lorlaren.common_code.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {

    private String im_host;
    /**
     * Primitive ints, so both pwd_status and simple_ui read as 0 when never set; the meaning of
     * each value is not defined here.
     */
    private int pwd_status;
    private int simple_ui;//简单UI
    private String bus_user_id;
    private String nickname;
    private String avatar_url;
    private String phone;
    private String position;
    private String company_id;
    private List<String> exit_roles;
    private List<DepartmentBean> login_departments;

    public int getSimple_ui() {
        return simple_ui;
    }

    public void setSimple_ui(int simple_ui) {
        this.simple_ui = simple_ui;
    }

    public String getIm_host() {
        return im_host;
    }

    public void setIm_host(String im_host) {
        this.im_host = im_host;
    }

    public int getPwd_status() {
        return pwd_status;
    }

    public void setPwd_status(int pwd_status) {
        this.pwd_status = pwd_status;
    }

    public String getBus_user_id() {
        return bus_user_id;
    }

    public void setBus_user_id(String bus_user_id) {
        this.bus_user_id = bus_user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * Returns "" when avatar_url is null or empty, else appends !s; e.g. a.png gives a.png!s. No
     * field backs this value, so it always tracks avatar_url.
     */
    public String getAvatar_url_small() {
        return TextUtils.isEmpty(avatar_url) ? "" : avatar_url + "!s";
    }

    /**
     * Same rule with !l: null or empty gives "", and a.png gives a.png!l.
     */
    public String getAvatar_url_big() {
        return TextUtils.isEmpty(avatar_url) ? "" : avatar_url + "!l";
    }

    public List<DepartmentBean> getLogin_departments() {
        return login_departments;
    }

    public void setLogin_departments(List<DepartmentBean> login_departments) {
        this.login_departments = login_departments;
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

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    /**
     * Returns the stored list reference; null if never set.
     */
    public List<String> getExit_roles() {
        return exit_roles;
    }

    public void setExit_roles(List<String> exit_roles) {
        this.exit_roles = exit_roles;
    }


}
