/*
 * Adds nothing to FormPriceBillItemBean; it holds the same id and title under another type name.
 */
package com.lorlaren.common_code.bean;

public class FormValueBillBean extends FormPriceBillItemBean {
}
