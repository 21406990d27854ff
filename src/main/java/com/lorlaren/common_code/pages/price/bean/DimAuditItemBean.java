/*
 * Holds one audit row's title, description and int id. The only constructor sets all three at
 * once, and each value can be replaced afterwards through its setter.
 */
package com.lorlaren.common_code.pages.price.bean;

public class DimAuditItemBean {

    private String title;
    private String des;
    /** 行号：1-3 图纸，4-15 报价 */
    private int id;

    public DimAuditItemBean(String title, String des, int id) {
        this.title = title;
        this.des = des;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
