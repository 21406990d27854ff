/*
 * Pairs a grand settlement total, held as text, with a list of SettlementBean entries; the total
 * is stored as given, never computed from the list.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SettlementTotalBean {

    private String total_settlement_amount;
    private List<SettlementBean> list;

    public String getTotal_settlement_amount() {
        return total_settlement_amount;
    }

    public void setTotal_settlement_amount(String total_settlement_amount) {
        this.total_settlement_amount = total_settlement_amount;
    }

    public List<SettlementBean> getList() {
        return list;
    }

    public void setList(List<SettlementBean> list) {
        this.list = list;
    }

}
