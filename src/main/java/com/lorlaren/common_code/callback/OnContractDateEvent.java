/*
 * Carries both dates as strings exactly as given, so the format is whatever the sender used, and
 * nothing checks that the start precedes the end.
 */
package com.lorlaren.common_code.callback;

/**
 * 合同开始、结束日期已修改
 */
public class OnContractDateEvent {
    private String contract_start_date;
    private String contract_end_date;

    public OnContractDateEvent(String contract_start_date, String contract_end_date) {
        this.contract_start_date = contract_start_date;
        this.contract_end_date = contract_end_date;
    }

    public String getContract_start_date() {
        return contract_start_date;
    }

    public String getContract_end_date() {
        return contract_end_date;
    }
}
