/*
 * Single-method callback that receives a total as a String.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.manager;

public interface CustomerListListener {
    void getTotal(String total);
}
