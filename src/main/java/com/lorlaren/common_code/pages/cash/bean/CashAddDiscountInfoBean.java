/*
 * Holds four values as text with plain getters and setters and no method relating them, so with
 * receivable_amount "1000" and received_amount "400", wait_amount is whatever was set, not a
 * computed "600".
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CashAddDiscountInfoBean {
    /**
     * can_receive is a String too, so any flag value is stored verbatim and null means it was
     * never set.
     */
    private String can_receive;
    private String wait_amount;
    private String received_amount;
    private String receivable_amount;

    public String getCan_receive() {
        return can_receive;
    }

    public void setCan_receive(String can_receive) {
        this.can_receive = can_receive;
    }

    public String getWait_amount() {
        return wait_amount;
    }

    public void setWait_amount(String wait_amount) {
        this.wait_amount = wait_amount;
    }

    public String getReceived_amount() {
        return received_amount;
    }

    public void setReceived_amount(String received_amount) {
        this.received_amount = received_amount;
    }

    public String getReceivable_amount() {
        return receivable_amount;
    }

    public void setReceivable_amount(String receivable_amount) {
        this.receivable_amount = receivable_amount;
    }
}
