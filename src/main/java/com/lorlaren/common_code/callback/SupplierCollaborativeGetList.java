/*
 * Has no state at all; the type alone is informative.
 */
package com.lorlaren.common_code.callback;

/**
 * 物业协同，供应商界面，接收后，进行刷新
 */
public class SupplierCollaborativeGetList {

    public SupplierCollaborativeGetList() {

    }
}
