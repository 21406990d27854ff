/*
 * Carries a type string plus an optional bill id, publish flag and strike value. The three
 * constructors fill progressively more fields, and the rest stay null or 0.
 */
package com.lorlaren.common_code.callback;

public class BillListUpdateEvent {

    private String bill_id;
    /**
     * Is 0 when either shorter constructor is used, so a reader cannot tell an explicit 0 from an
     * unset value.
     */
    private int is_publish;
    private String strike;
    private String type;

    /**
     * Type-only form: bill_id and strike stay null and is_publish stays 0.
     */
    public BillListUpdateEvent(String type) {
        this.type = type;
    }

    public BillListUpdateEvent(String type, String bill_id) {
        this.type = type;
        this.bill_id = bill_id;
    }

    public BillListUpdateEvent(String type, String bill_id, int is_publish, String strike) {
        this.type = type;
        this.bill_id = bill_id;
        this.is_publish = is_publish;
        this.strike = strike;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public int getIs_publish() {
        return is_publish;
    }

    public void setIs_publish(int is_publish) {
        this.is_publish = is_publish;
    }

    public String getStrike() {
        return strike;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
