/*
 * Carries the amount the server returns after a wood cash request is created.
 */
package com.lorlaren.common_code.pages.scm.woodcash.bean;

public class CreateWoodCashResultBean {

    /** 分 */
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
