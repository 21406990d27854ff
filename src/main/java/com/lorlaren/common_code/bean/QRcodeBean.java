/*
 * Carries a code string, an int csr_customer_id and an xcx_img string with plain getters and
 * setters. csr_customer_id reads 0 until set, whereas PropertyInfoBean stores the field of the
 * same name as a String.
 */
package com.lorlaren.common_code.bean;

public class QRcodeBean {
    private String code;
    private int csr_customer_id;
    private String xcx_img;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(int csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getXcx_img() {
        return xcx_img;
    }

    public void setXcx_img(String xcx_img) {
        this.xcx_img = xcx_img;
    }
}
