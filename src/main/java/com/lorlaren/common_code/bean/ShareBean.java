/*
 * Holds a numeric id, 0 until set, and the xcx_url string; accessors store and return them without
 * checks.
 */
package com.lorlaren.common_code.bean;

public class ShareBean {

    private int id;
    private String xcx_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getXcx_url() {
        return xcx_url;
    }

    public void setXcx_url(String xcx_url) {
        this.xcx_url = xcx_url;
    }
}
