/*
 * Holds a single short_url string, returned exactly as it was set, or null before.
 */
package com.lorlaren.common_code.bean;

public class SignUrlBean {

    private String short_url;

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }
}
