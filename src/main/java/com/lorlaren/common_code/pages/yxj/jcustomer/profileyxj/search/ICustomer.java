/*
 * Contract for a customer data source that loads by refresh direction, optionally with an input
 * string, and returns its service.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public interface ICustomer {
    void request(SwipyRefreshLayoutDirection direction);

    void requestAll(String input, SwipyRefreshLayoutDirection direction);

    ICustomer getCustomerService();
}
