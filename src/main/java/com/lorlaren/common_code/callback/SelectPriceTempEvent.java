/*
 * Bundles a BillTempBean with the context it was picked in: a source string, an int price type,
 * and house, elevator and floor strings. The single constructor sets all six values at once, and
 * each has its own getter and setter.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.BillTempBean;

public class SelectPriceTempEvent {

    private BillTempBean billTempBean;
    /**
     * Free-form source label that nothing in this class compares or checks.
     */
    private String from;
    /**
     * An int code that the class neither restricts nor interprets.
     */
    private int price_type;
    private String house;
    private String elevator;
    private String floor;

    /**
     * Arguments are stored as given with no validation, so the bean or any string may be null.
     */
    public SelectPriceTempEvent(BillTempBean billTempBean, String from, int price_type, String house, String elevator, String floor) {
        this.billTempBean = billTempBean;
        this.from = from;
        this.price_type = price_type;
        this.house = house;
        this.elevator = elevator;
        this.floor = floor;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public BillTempBean getBillTempBean() {
        return billTempBean;
    }

    public void setBillTempBean(BillTempBean billTempBean) {
        this.billTempBean = billTempBean;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }
}
