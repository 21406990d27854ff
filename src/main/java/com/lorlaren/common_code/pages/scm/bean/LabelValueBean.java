/*
 * Wraps a single value string with a getter and setter; no label field is declared.
 */
package com.lorlaren.common_code.pages.scm.bean;

public class LabelValueBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
