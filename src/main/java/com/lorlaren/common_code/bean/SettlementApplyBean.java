/*
 * Holds one record in which every field, including ids, amounts, dates and counts, is a String,
 * read and written through getters and setters that only return or assign it. Since nothing is
 * parsed, any numeric comparison or sum over amount, bill_amount or debt needs conversion by the
 * caller, and an unset field reads back as null.
 */
package com.lorlaren.common_code.bean;

public class SettlementApplyBean {

    /**
     * Ids are Strings here, unlike the int ids in several other beans in this package, so
     * comparing them needs equals rather than ==.
     */
    private String id;
    private String bill_add_date;
    private String company_id;
    private String settlement_id;
    private String supplier_company_id;
    private String title;
    /**
     * state and state_date are set independently, so changing state does not update state_date.
     */
    private String state;
    private String state_date;
    private String bill_id;
    private String bill_code;
    /**
     * periods and total_periods are separate Strings, and nothing here relates one to the other.
     */
    private String periods;
    private String total_periods;
    /**
     * amount, bill_amount and debt are separate Strings, and none is computed from the others.
     */
    private String amount;
    private String bill_amount;
    private String debt;
    /**
     * disabled is a String rather than a boolean, so its meaning rests on the text stored, not on
     * a true or false value.
     */
    private String disabled;
    private String bill_proc_type;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBill_add_date() {
        return bill_add_date;
    }

    public void setBill_add_date(String bill_add_date) {
        this.bill_add_date = bill_add_date;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getBill_proc_type() {
        return bill_proc_type;
    }

    public void setBill_proc_type(String bill_proc_type) {
        this.bill_proc_type = bill_proc_type;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getDebt() {
        return debt;
    }

    public void setDebt(String debt) {
        this.debt = debt;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public String getSettlement_id() {
        return settlement_id;
    }

    public void setSettlement_id(String settlement_id) {
        this.settlement_id = settlement_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_date() {
        return state_date;
    }

    public void setState_date(String state_date) {
        this.state_date = state_date;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal_periods() {
        return total_periods;
    }

    public void setTotal_periods(String total_periods) {
        this.total_periods = total_periods;
    }
}
