/*
 * Carries one count, fixed at construction; negative values are not rejected.
 */
package com.lorlaren.common_code.callback;

/**
 * 未完成工单数
 */
public class WorkFormUnFinishEvent {
    private int total;

    public WorkFormUnFinishEvent(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
