/*
 * Carries a list of FormClueSubmitBean entries, stored by reference from the constructor and
 * replaceable through the setter. A null list is accepted unchanged.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.FormClueSubmitBean;

import java.util.List;

public class EditApprovalFormEvents {
    private List<FormClueSubmitBean> formBeanList;

    public EditApprovalFormEvents(List<FormClueSubmitBean> formBeanList) {
        this.formBeanList = formBeanList;
    }

    public List<FormClueSubmitBean> getFormBeanList() {
        return formBeanList;
    }

    public void setFormBeanList(List<FormClueSubmitBean> formBeanList) {
        this.formBeanList = formBeanList;
    }
}
