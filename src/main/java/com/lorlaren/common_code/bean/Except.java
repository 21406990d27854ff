/*
 * Holds one day value as a string; no date parsing or format check happens here.
 */
package com.lorlaren.common_code.bean;

public class Except {

    private String day;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
