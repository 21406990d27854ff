/*
 * Holds one order entry: five strings, with state and state_name kept side by side, plus a nested
 * unit_price_correlation object.
 */
package com.lorlaren.common_code.bean;

public class CsrListOrderInfoBean {

    private String code;
    private String id;
    private String proc_type;
    /**
     * state and state_name are set separately and nothing here keeps them consistent, so updating
     * one leaves the other as it was.
     */
    private String state;
    private String state_name;
    private UnitPriceCorrelationBean unit_price_correlation;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProc_type() {
        return proc_type;
    }

    public void setProc_type(String proc_type) {
        this.proc_type = proc_type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public UnitPriceCorrelationBean getUnit_price_correlation() {
        return unit_price_correlation;
    }

    /**
     * Stores the reference as given; passing null makes getUnit_price_correlation return null.
     */
    public void setUnit_price_correlation(UnitPriceCorrelationBean unit_price_correlation) {
        this.unit_price_correlation = unit_price_correlation;
    }
}
