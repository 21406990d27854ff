/*
 * Mutable, Serializable holder for one space record made of eleven string fields: a name, two area
 * values, several id fields and add and update audit fields. Values go in through setters and come
 * out through getters with no parsing or checks.
 */
package com.lorlaren.common_code.pages.scm.bean;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, so default Java serialization writes all
 * eleven fields with no custom handling, and an instance can be passed wherever a Serializable is
 * required.
 */
public class CsrSpaceBean implements Serializable {

    /**
     * floor_area and real_area are separate text values; nothing derives one from the other or
     * parses either as a number, so comparing or summing areas needs the caller to parse them.
     */
    private String floor_area;
    private String id;
    private String add_date;
    private String add_user_id;
    private String csr_customer_id;
    private String space_name;
    private String real_area;
    private String source_space_id;
    private String company_id;
    private String update_user_id;
    private String update_date;

    public String getFloor_area() {
        return floor_area;
    }

    public void setFloor_area(String floor_area) {
        this.floor_area = floor_area;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getSource_space_id() {
        return source_space_id;
    }

    public void setSource_space_id(String source_space_id) {
        this.source_space_id = source_space_id;
    }

    public String getReal_area() {
        return real_area;
    }

    public void setReal_area(String real_area) {
        this.real_area = real_area;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }
}
