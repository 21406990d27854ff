/*
 * Holds no state; only serves as DesignAgreementActivity's view model type.
 */
package com.lorlaren.common_code.pages.crm.client;

import com.lorlaren.common_code.pages.BaseViewModel;

public class DesignAgreementViewModel extends BaseViewModel {
    public DesignAgreementViewModel() {
        super();
    }
}
