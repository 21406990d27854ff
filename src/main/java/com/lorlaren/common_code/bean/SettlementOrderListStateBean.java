/*
 * Describes one state entry with an amount, a state code and name, a state_date, and periods and
 * total_periods values; all six are strings returned as stored.
 */
package com.lorlaren.common_code.bean;

public class SettlementOrderListStateBean {

    private String amount;
    /**
     * periods and total_periods are kept as text, so reading "3" against "12" requires parsing
     * both, and nothing checks that periods does not exceed total_periods.
     */
    private String periods;
    private String state;
    private String state_date;
    private String state_name;
    private String total_periods;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_date() {
        return state_date;
    }

    public void setState_date(String state_date) {
        this.state_date = state_date;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getTotal_periods() {
        return total_periods;
    }

    public void setTotal_periods(String total_periods) {
        this.total_periods = total_periods;
    }
}
