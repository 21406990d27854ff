/*
 * Carries the chosen supplier's id as a string, set once by the constructor.
 */
package com.lorlaren.common_code.callback;

/**
 * 选中了关联的供应商
 */
public class OnRelatedSupplierEvent {
    private String supplierId;

    public OnRelatedSupplierEvent(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierId() {
        return supplierId;
    }
}
