/*
 * Holds one record's id, name, planned start date, planned duration, planned end date, status and
 * status label, all as Strings, each behind a plain getter and setter with no other logic. Every
 * field is a String and the class implements Serializable, so an instance can be serialized whole.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class PmBean implements Serializable {

    private String id;
    private String name;
    private String plan_start_date;
    private String plan_duration;
    private String plan_end_date;
    /**
     * This is a String here, but the nested PMBean in PriceInfoBean holds a field of the same name
     * as an int, so values copied between the two need converting.
     */
    private String status;
    private String status_name;

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlan_start_date() {
        return plan_start_date;
    }

    public void setPlan_start_date(String plan_start_date) {
        this.plan_start_date = plan_start_date;
    }

    public String getPlan_duration() {
        return plan_duration;
    }

    public void setPlan_duration(String plan_duration) {
        this.plan_duration = plan_duration;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
