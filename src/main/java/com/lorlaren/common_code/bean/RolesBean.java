/*
 * Collects one person's profile values, departments and role in a single Serializable holder, and
 * every accessor only stores or returns its field. Reference fields start null and numeric ones
 * start at zero, so a reader cannot tell an unset count or flag from an explicit zero.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.List;

public class RolesBean implements Serializable {

    private String avatar_url;
    /**
     * departments and dept_ids are held independently, so setting one leaves the other unchanged
     * and nothing keeps the ids in step with the DepartmentBean list.
     */
    private List<DepartmentBean> departments;
    /**
     * An int, while is_lock is a String and owner a boolean, so each flag is read in its own type;
     * is_admin defaults to 0.
     */
    private int is_admin;
    private String is_lock;
    private String nickname;
    private boolean owner;
    private String phone;
    private String pro_user_id;
    private String role_id;
    private String role_name;
    /**
     * Stored like any other field; the bean does not compute it from either list it holds.
     */
    private int totalNum;
    private String user_id;
    private String user_type;
    private String id;
    /**
     * getDept_ids returns the stored list itself, so adding to it changes this bean's contents.
     */
    private List<String> dept_ids;

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public List<DepartmentBean> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentBean> departments) {
        this.departments = departments;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPro_user_id() {
        return pro_user_id;
    }

    public void setPro_user_id(String pro_user_id) {
        this.pro_user_id = pro_user_id;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getDept_ids() {
        return dept_ids;
    }

    public void setDept_ids(List<String> dept_ids) {
        this.dept_ids = dept_ids;
    }
}
