/*
 * Holds a named node with a planned start date, an end date and an integer status, serializable
 * and with direct getters and setters.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class IndexNodeInfo implements Serializable {

    /**
     * Both dates are kept as strings exactly as supplied, and nothing here parses, orders or
     * compares them.
     */
    private String end_date;
    private String name;
    private String plan_start_date;
    private int status;

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlan_start_date() {
        return plan_start_date;
    }

    public void setPlan_start_date(String plan_start_date) {
        this.plan_start_date = plan_start_date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
