/*
 * Carries the result of a staff submit to EventBus subscribers; the message is set once and then
 * only read.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

/**
 * 选人结果已提交：errorMsg 为空表示成功，否则为失败或未提交的原因
 */
public class OnSubmitSuccessEvent {
    private String errorMsg;

    public OnSubmitSuccessEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
