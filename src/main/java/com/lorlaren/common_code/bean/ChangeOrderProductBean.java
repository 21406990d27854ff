/*
 * Holds four plain values, type, supplierPosition, productId and planDeliveryDate, and its
 * accessors store and return them unchanged.
 */
package com.lorlaren.common_code.bean;

/**
 * 变更单 不同选材列表中品牌款式的记录
 */
public class ChangeOrderProductBean {

    /**
     * type and supplierPosition are ints, so they read 0 until set rather than null.
     */
    private int type;
    private int supplierPosition; //不同供应商的指针
    private String productId; //款式id
    /**
     * The planned date is free text; nothing here parses it or checks its format.
     */
    private String planDeliveryDate;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSupplierPosition() {
        return supplierPosition;
    }

    public void setSupplierPosition(int supplierPosition) {
        this.supplierPosition = supplierPosition;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPlanDeliveryDate() {
        return planDeliveryDate;
    }

    public void setPlanDeliveryDate(String planDeliveryDate) {
        this.planDeliveryDate = planDeliveryDate;
    }
}
