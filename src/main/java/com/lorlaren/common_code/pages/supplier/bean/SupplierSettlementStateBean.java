/*
 * Pairs a numeric settlement state code with its display text through plain getters and setters;
 * an unset code reads as 0 and unset text as null.
 */
package com.lorlaren.common_code.pages.supplier.bean;

public class SupplierSettlementStateBean {

    private int code;
    private String text;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
