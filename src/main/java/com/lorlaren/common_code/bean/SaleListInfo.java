/*
 * Subclass of SaleListBean that adds no fields or methods, so it carries only the inherited
 * members.
 */
package com.lorlaren.common_code.bean;

public class SaleListInfo extends SaleListBean {
}
