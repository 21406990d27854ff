/*
 * Holds one int, send_finish_day, which defaults to 0 and is set without any range check.
 */
package com.lorlaren.common_code.bean;

public class SupplierAgreementBean {

    private int send_finish_day;

    public int getSend_finish_day() {
        return send_finish_day;
    }

    public void setSend_finish_day(int send_finish_day) {
        this.send_finish_day = send_finish_day;
    }
}
