/*
 * Has no fields or state; its type alone carries any information.
 */
package com.lorlaren.common_code.callback;

/**
 * 跟进跟新汇报值列表刷新状态
 */
public class OnUpdateReportValueListEvent {

    public OnUpdateReportValueListEvent() {
    }

}
