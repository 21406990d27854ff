/*
 * Plain mutable holder for a project's id, name, address and plan duration plus a select flag; it
 * has no logic beyond field access.
 */
package com.lorlaren.common_code.bean;

public class ProjectCopyBean {

    private String address;
    private String id;
    private String name;
    /**
     * Plan duration is kept as a String, so any numeric use needs parsing by the caller.
     */
    private String plan_duration;
    /**
     * Defaults to false on a new instance; only setSelect changes it.
     */
    private boolean select;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlan_duration() {
        return plan_duration;
    }

    public void setPlan_duration(String plan_duration) {
        this.plan_duration = plan_duration;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
