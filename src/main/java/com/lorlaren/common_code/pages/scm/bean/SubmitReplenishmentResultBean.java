/*
 * Carries the outcome of a replenishment submission: a success flag, a list of error items whose
 * element type comes from SubmitCsrOrderResultBean, and a bill id. order_success is a boxed
 * Boolean, so it can be null, and an unboxing check such as if (getOrder_success()) would then
 * throw NullPointerException.
 */
package com.lorlaren.common_code.pages.scm.bean;

import com.lorlaren.common_code.bean.SubmitCsrOrderResultBean;

import java.util.List;

public class SubmitReplenishmentResultBean {

    private Boolean order_success;
    private List<SubmitCsrOrderResultBean.ExceptionItemBean> error_list;
    private String bill_id;

    public Boolean getOrder_success() {
        return order_success;
    }

    public void setOrder_success(Boolean order_success) {
        this.order_success = order_success;
    }

    public List<SubmitCsrOrderResultBean.ExceptionItemBean> getError_list() {
        return error_list;
    }

    public void setError_list(List<SubmitCsrOrderResultBean.ExceptionItemBean> error_list) {
        this.error_list = error_list;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }
}
