/*
 * Holds no state or requests of its own; only the inherited BaseViewModel behaviour applies.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import com.lorlaren.common_code.pages.BaseViewModel;

public class CashSelectCustomerViewModel extends BaseViewModel {

    public CashSelectCustomerViewModel() {
        super();
    }

}
