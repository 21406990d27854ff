/*
 * Holds one config string, left null until set and never parsed here.
 */
package com.lorlaren.common_code.bean;

public class SystemNoticeBean {

    private String config;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
