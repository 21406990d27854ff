/*
 * Carries the id that was marked read, fixed at construction and with no setter.
 */
package com.lorlaren.common_code.callback;

/**
 * 详情页已上报 dynamicId 动态为已读
 */
public class SendReadListEvent {
    private String dynamicId;

    public SendReadListEvent(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getDynamicId() {
        return dynamicId;
    }
}
