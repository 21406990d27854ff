/*
 * Mutable holder of one int, customer_form_struct_id, read and written through its getter and
 * setter; it reads 0 when never set.
 */
package com.lorlaren.common_code.bean;

//公司偏好模板
public class CompanyStructBean {

  private int customer_form_struct_id;

  public int getCustomer_form_struct_id() {
    return customer_form_struct_id;
  }

  public void setCustomer_form_struct_id(int customer_form_struct_id) {
    this.customer_form_struct_id = customer_form_struct_id;
  }
}
