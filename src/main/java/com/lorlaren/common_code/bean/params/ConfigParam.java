/*
 * Pairs a bus_id with a list of string ids. The list is kept as the caller's reference and reads
 * null until set.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class ConfigParam {

    private String bus_id;
    private List<String> ids;

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
