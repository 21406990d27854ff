/*
 * Carries no values; a receiver can distinguish it only by type.
 */
package com.lorlaren.common_code.callback;

/**
 * 从首页跳转到列表刷新后，收到后，进行数据刷新
 *
 */
public class SupplierCollaborativeGetGoodsList {

    public SupplierCollaborativeGetGoodsList() {

    }
}
