/*
 * Holds one url string; the setter stores any value, null included, without checks.
 */
package com.lorlaren.common_code.bean;

public class ContractExecuteBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
