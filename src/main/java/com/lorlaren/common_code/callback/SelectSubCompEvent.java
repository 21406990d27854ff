/*
 * Carries one CompanySubTreeBean from the constructor; the getter hands back that same object and
 * the setter swaps it, with no copying or null check.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.CompanySubTreeBean;

public class SelectSubCompEvent {

    private CompanySubTreeBean companySubTreeBean;

    public SelectSubCompEvent(CompanySubTreeBean companySubTreeBean) {
        this.companySubTreeBean = companySubTreeBean;
    }

    public CompanySubTreeBean getCompanySubTreeBean() {
        return companySubTreeBean;
    }

    public void setCompanySubTreeBean(CompanySubTreeBean companySubTreeBean) {
        this.companySubTreeBean = companySubTreeBean;
    }
}
