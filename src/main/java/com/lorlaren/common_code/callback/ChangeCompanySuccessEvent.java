/*
 * Carries one CompanyInfo reference, given to the constructor and replaceable by the setter; a
 * null value is stored without complaint.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.CompanyInfo;

public class ChangeCompanySuccessEvent {
    private CompanyInfo info;

    public ChangeCompanySuccessEvent(CompanyInfo info) {
        this.info = info;
    }

    public CompanyInfo getInfo() {
        return info;
    }

    public void setInfo(CompanyInfo info) {
        this.info = info;
    }
}
