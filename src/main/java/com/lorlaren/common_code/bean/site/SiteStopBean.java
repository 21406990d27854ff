/*
 * Holds a single string identifier, null until set, through a plain getter and setter with no
 * validation.
 */
package com.lorlaren.common_code.bean.site;

public class SiteStopBean {

    private String stoppage_id;

    public String getStoppage_id() {
        return stoppage_id;
    }

    public void setStoppage_id(String stoppage_id) {
        this.stoppage_id = stoppage_id;
    }
}
