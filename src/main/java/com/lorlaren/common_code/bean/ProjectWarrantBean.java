/*
 * Mutable holder for a named record with its adder, description, begin and end times, a status
 * name and attached PhotoQualityBean items; accessors only read or replace fields.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ProjectWarrantBean {

    private String add_date;
    private String add_user;
    private List<PhotoQualityBean> attach_list;
    /**
     * begin_time and end_time are Strings; no ordering between them is checked.
     */
    private String begin_time;
    private String description;
    private String end_time;
    /**
     * An int flag that is 0 until set; it is set separately from attach_list, so the two can
     * disagree.
     */
    private int has_attach;
    private String name;
    /**
     * Status is kept only as this String; the class holds no numeric status code.
     */
    private String status_name;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public List<PhotoQualityBean> getAttach_list() {
        return attach_list;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setAttach_list(List<PhotoQualityBean> attach_list) {
        this.attach_list = attach_list;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getHas_attach() {
        return has_attach;
    }

    public void setHas_attach(int has_attach) {
        this.has_attach = has_attach;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
