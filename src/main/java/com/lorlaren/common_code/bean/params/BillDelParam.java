/*
 * Holds only a bill id string, which reads null until set.
 */
package com.lorlaren.common_code.bean.params;

public class BillDelParam {

    private String bill_id;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }
}
