/*
 * Single-field parameter holding rfq_id, with a plain setter and getter.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

public class SupplierCollaboratSubmitGoodsParams {
    private String rfq_id;

    public void setRfq_id(String rfq_id) {
        this.rfq_id = rfq_id;
    }

    public String getRfq_id() {
        return rfq_id;
    }
}
