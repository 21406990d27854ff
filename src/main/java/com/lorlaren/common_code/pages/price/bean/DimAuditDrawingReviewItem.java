/*
 * Carries one drawing-review entry as an index string and its text, both exposed through plain
 * getter and setter pairs.
 */
package com.lorlaren.common_code.pages.price.bean;

public class DimAuditDrawingReviewItem {

    private String idx;
    private String text;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
