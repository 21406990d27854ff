/*
 * Holds one person's card details as plain mutable state: name, phone, position, avatar, company,
 * departments and supplier data. Each value is read and written through its own getter and setter
 * with no checks or conversion. Nothing is computed, so unset references stay null and the two int
 * fields stay 0 until set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class UserCardInfo {

    private String avatar_url;
    private String company_name;
    /**
     * Department data is kept twice, as plain names here and as DepartmentBean objects below. The
     * setters store each list as passed, so nothing keeps the two lists in step or of equal
     * length.
     */
    private List<String> department_names;
    private List<DepartmentBean> departments;
    /**
     * Both flags are ints, not booleans, so any int is accepted. An instance that never had a
     * value set reports 0 for each.
     */
    private int external_flag;
    private int is_supplier;
    private String nickname;
    private String phone;
    private String position;
    private String supplier_name;

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public List<String> getDepartment_names() {
        return department_names;
    }

    public void setDepartment_names(List<String> department_names) {
        this.department_names = department_names;
    }

    public List<DepartmentBean> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentBean> departments) {
        this.departments = departments;
    }

    public int getExternal_flag() {
        return external_flag;
    }

    public void setExternal_flag(int external_flag) {
        this.external_flag = external_flag;
    }

    public int getIs_supplier() {
        return is_supplier;
    }

    public void setIs_supplier(int is_supplier) {
        this.is_supplier = is_supplier;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }
}
