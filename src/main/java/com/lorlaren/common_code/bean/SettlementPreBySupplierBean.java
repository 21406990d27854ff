/*
 * Groups settlement data for one supplier: a total amount and a count kept as text, the supplier's
 * id and name, and two lists of ids. Accessors only store and return fields, so nothing ties the
 * totals to the lists; a total_amount of "0" can sit next to a non-empty bill_ids.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SettlementPreBySupplierBean {

    /**
     * The amount and the count are Strings, so callers must handle null and parse them before any
     * arithmetic.
     */
    private String total_amount;
    private String return_count;
    private String supplier_company_id;
    private String supplier_name;
    private List<String> settlement_list_ids;
    private List<String> bill_ids;

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public List<String> getSettlement_list_ids() {
        return settlement_list_ids;
    }

    public void setSettlement_list_ids(List<String> settlement_list_ids) {
        this.settlement_list_ids = settlement_list_ids;
    }

    public String getReturn_count() {
        return return_count;
    }

    public void setReturn_count(String return_count) {
        this.return_count = return_count;
    }

    public List<String> getBill_ids() {
        return bill_ids;
    }

    public void setBill_ids(List<String> bill_ids) {
        this.bill_ids = bill_ids;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }
}
