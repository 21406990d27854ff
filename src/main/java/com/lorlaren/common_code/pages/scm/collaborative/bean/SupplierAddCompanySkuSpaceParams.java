/*
 * Parameter holder for placing an item into a space with a quantity: rfq, bill, company, supplier
 * company, obj and space ids, plus num_bj. All seven fields are Strings with plain getters and
 * setters and no validation, so any of them can be sent as null.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

public class SupplierAddCompanySkuSpaceParams {

    private String rfq_id;
    private String bill_id;
    private String company_id;
    private String supplier_company_id;
    private String obj_id;
    private String space_id;
    /**
     * num_bj is text, so a quantity such as "2.5" passes through as typed, with no numeric check.
     */
    private String num_bj;

    public String getRfq_id() {
        return rfq_id;
    }

    public void setRfq_id(String rfq_id) {
        this.rfq_id = rfq_id;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public String getNum_bj() {
        return num_bj;
    }

    public void setNum_bj(String num_bj) {
        this.num_bj = num_bj;
    }
}
