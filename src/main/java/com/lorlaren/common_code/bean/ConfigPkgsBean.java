/*
 * Carries a package id, a bus_id and a long version; version reads 0 until set, and the long type
 * holds values past the int range.
 */
package com.lorlaren.common_code.bean;

public class ConfigPkgsBean {

    private String bus_id;
    private String id;
    private long version;

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
