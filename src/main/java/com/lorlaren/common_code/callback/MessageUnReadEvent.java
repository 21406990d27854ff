/*
 * The total is fixed at construction, and no range check rejects negative values.
 */
package com.lorlaren.common_code.callback;

/**
 * 未读消息总数
 */
public class MessageUnReadEvent {
    private int total;

    public MessageUnReadEvent(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
