/*
 * Mutable pair of a bill id and a code, both null until their setters are called, since there is
 * no constructor taking them.
 */
package com.lorlaren.common_code.callback.order;

public class OrderDetailSkipWhere {
    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String bill_id;
    private String code;

}
