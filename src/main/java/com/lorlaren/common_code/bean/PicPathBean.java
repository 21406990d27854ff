/*
 * Holds src_path and water_path as plain strings that are stored and returned unchanged, and each
 * is null until set.
 */
package com.lorlaren.common_code.bean;

public class PicPathBean {

    private String src_path;
    private String water_path;

    public String getSrc_path() {
        return src_path;
    }

    public void setSrc_path(String src_path) {
        this.src_path = src_path;
    }

    public String getWater_path() {
        return water_path;
    }

    public void setWater_path(String water_path) {
        this.water_path = water_path;
    }
}
