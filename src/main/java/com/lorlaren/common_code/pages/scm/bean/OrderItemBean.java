/*
 * Mutable holder for one order: its id and status, delivery names, a product total, the total
 * retail price, a nested SupplierInfo and a list of PrdListItem lines. All accessors are plain
 * getters and setters with no validation. Numeric-looking values such as prdTotal and
 * total_retail_price stay strings, so callers parse them themselves.
 */
package com.lorlaren.common_code.pages.scm.bean;

import java.util.List;

public class OrderItemBean {

    private int id;
    /**
     * status is an int with no range check, and its codes are not defined in this class.
     */
    private int status;
    private String deliverBuildName;
    private String deliverNameOne;
    private String prdTotal;
    /** 分 */
    private String total_retail_price;
    /**
     * Both supplierInfo and prdList stay null until set, so callers should check before reading
     * names or iterating lines.
     */
    private SupplierInfo supplierInfo;
    private List<PrdListItem> prdList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeliverBuildName() {
        return deliverBuildName;
    }

    public void setDeliverBuildName(String deliverBuildName) {
        this.deliverBuildName = deliverBuildName;
    }

    public String getDeliverNameOne() {
        return deliverNameOne;
    }

    public void setDeliverNameOne(String deliverNameOne) {
        this.deliverNameOne = deliverNameOne;
    }

    public String getPrdTotal() {
        return prdTotal;
    }

    public void setPrdTotal(String prdTotal) {
        this.prdTotal = prdTotal;
    }

    public String getTotal_retail_price() {
        return total_retail_price;
    }

    public void setTotal_retail_price(String total_retail_price) {
        this.total_retail_price = total_retail_price;
    }

    public SupplierInfo getSupplierInfo() {
        return supplierInfo;
    }

    public void setSupplierInfo(SupplierInfo supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

    public List<PrdListItem> getPrdList() {
        return prdList;
    }

    public void setPrdList(List<PrdListItem> prdList) {
        this.prdList = prdList;
    }
}
