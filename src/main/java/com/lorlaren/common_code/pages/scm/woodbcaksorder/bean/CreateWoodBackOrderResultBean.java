/*
 * Holds the bill_id string that comes back when an order is created.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder.bean;

public class CreateWoodBackOrderResultBean {

    private String bill_id;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }
}
