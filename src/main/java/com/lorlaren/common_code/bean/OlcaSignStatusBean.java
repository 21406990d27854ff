/*
 * Holds three strings, order, sign_status and status_desc, each null until set; sign_status is
 * text rather than a number, so comparisons must be string comparisons.
 */
package com.lorlaren.common_code.bean;

public class OlcaSignStatusBean {

    private String order;
    private String sign_status;
    private String status_desc;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSign_status() {
        return sign_status;
    }

    public void setSign_status(String sign_status) {
        this.sign_status = sign_status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }
}
