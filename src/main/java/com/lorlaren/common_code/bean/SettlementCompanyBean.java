/*
 * Pairs a bus_id with a bus_name, both strings stored and returned unchanged and null until set.
 */
package com.lorlaren.common_code.bean;

public class SettlementCompanyBean {

    private String bus_id;
    private String bus_name;

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getBus_name() {
        return bus_name;
    }

    public void setBus_name(String bus_name) {
        this.bus_name = bus_name;
    }
}
