/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package com.lorlaren.common_code.pages.supplier.bean;

public class AddSupplierSynergyBean {
}
