/*
 * Holds one configuration entry as a code string and a text string, each with a plain getter and
 * setter.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CashConfigBean {

    private String code;
    private String text;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
