/*
 * Holds one bill label's name and its int filter flag, read and written only through plain getter
 * and setter pairs.
 */
package com.lorlaren.common_code.pages.price.bean;

public class BillLabelBean {

    private String label_name;
    /** 1 默认选中 */
    private int is_filter;

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public int getIs_filter() {
        return is_filter;
    }

    public void setIs_filter(int is_filter) {
        this.is_filter = is_filter;
    }
}
