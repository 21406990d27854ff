/*
 * Holds plan_date with begin and end limits, a description and can_operate, all as plain strings.
 * Nothing here parses the dates, checks that plan_date lies between the limits, or interprets
 * can_operate.
 */
package com.lorlaren.common_code.bean;

public class PlanDateLimitBean {

    private String begin_date_limit;
    private String end_date_limit;
    /**
     * Text, not boolean; Boolean.parseBoolean reads anything but "true" as false.
     */
    private String can_operate;
    private String plan_date_desc;
    private String plan_date;

    public String getBegin_date_limit() {
        return begin_date_limit;
    }

    public void setBegin_date_limit(String begin_date_limit) {
        this.begin_date_limit = begin_date_limit;
    }

    public String getEnd_date_limit() {
        return end_date_limit;
    }

    public void setEnd_date_limit(String end_date_limit) {
        this.end_date_limit = end_date_limit;
    }

    public String getCan_operate() {
        return can_operate;
    }

    public void setCan_operate(String can_operate) {
        this.can_operate = can_operate;
    }

    public String getPlan_date_desc() {
        return plan_date_desc;
    }

    public void setPlan_date_desc(String plan_date_desc) {
        this.plan_date_desc = plan_date_desc;
    }

    public String getPlan_date() {
        return plan_date;
    }

    public void setPlan_date(String plan_date) {
        this.plan_date = plan_date;
    }
}
