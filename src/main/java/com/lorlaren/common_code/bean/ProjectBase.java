/*
 * Stores a project: id, name, address, coordinates, planned start and end dates, plan status and
 * step, a sign radius, several int codes, a have_owner string, and a CsrClient beside a separate
 * csr_customer_id. Each field is read and written straight through its accessor pair, with no
 * validation, parsing or derived values.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

public class ProjectBase {

    /**
     * active_diary, enable_change, plan_step and status are ints that default to 0 when never set,
     * so an unset value reads the same as a real 0.
     */
    private int active_diary;
    private String address;
    /**
     * csrClient and csr_customer_id have separate setters. Setting one never fills or checks the
     * other, so they can disagree.
     */
    private CsrClient csrClient;
    private String csr_customer_id;
    private int enable_change;
    /**
     * have_owner is a string while the other flags here are ints, so callers test it by text
     * comparison, not numerically.
     */
    private String have_owner;
    private String id;
    /**
     * Both coordinates default to 0.0, which is also a valid position, so an unset location cannot
     * be told apart from 0,0.
     */
    private double latitude;
    private double longitude;
    private String name;
    /**
     * The planned dates are kept as strings. Nothing here parses them or checks that the end comes
     * after the start.
     */
    private String plan_end_date;
    private String plan_start_date;
    /**
     * plan_status is a string while status is an int. They are stored independently with no link
     * between them.
     */
    private String plan_status;
    private int plan_step;
    /**
     * sign_radius is an int here but a string in ProgressDetailBean.ProjectInfoBean, so copying
     * between the two needs a conversion.
     */
    private int sign_radius;
    private int status;

    public int getActive_diary() {
        return active_diary;
    }

    public void setActive_diary(int active_diary) {
        this.active_diary = active_diary;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public int getEnable_change() {
        return enable_change;
    }

    public void setEnable_change(int enable_change) {
        this.enable_change = enable_change;
    }

    public String getHave_owner() {
        return have_owner;
    }

    public void setHave_owner(String have_owner) {
        this.have_owner = have_owner;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlan_end_date() {
        return plan_end_date;
    }

    public void setPlan_end_date(String plan_end_date) {
        this.plan_end_date = plan_end_date;
    }

    public String getPlan_start_date() {
        return plan_start_date;
    }

    public void setPlan_start_date(String plan_start_date) {
        this.plan_start_date = plan_start_date;
    }

    public String getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(String plan_status) {
        this.plan_status = plan_status;
    }

    public int getPlan_step() {
        return plan_step;
    }

    public void setPlan_step(int plan_step) {
        this.plan_step = plan_step;
    }

    public int getSign_radius() {
        return sign_radius;
    }

    public void setSign_radius(int sign_radius) {
        this.sign_radius = sign_radius;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
