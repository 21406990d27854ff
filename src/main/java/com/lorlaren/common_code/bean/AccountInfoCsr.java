/*
 * Data holder for an account record: building name, id, name, phone, an int status and a free-form
 * sys map.
 */
package com.lorlaren.common_code.bean;

import java.util.Map;

public class AccountInfoCsr {

    private String build_name;
    private String id;
    private String name;
    private String phone;
    private int status;
    /**
     * Untyped map from string keys to arbitrary values; readers must cast entries, and get returns
     * null for a missing key.
     */
    private Map<String, Object> sys;

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Map<String, Object> getSys() {
        return sys;
    }

    /**
     * Keeps the caller's map reference, not a copy.
     */
    public void setSys(Map<String, Object> sys) {
        this.sys = sys;
    }
}
