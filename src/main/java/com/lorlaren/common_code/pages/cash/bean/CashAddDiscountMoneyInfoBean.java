/*
 * Carries eleven values, mostly prices and amounts, as text through getter and setter pairs. No
 * method does arithmetic, parsing or cross-checks between them. Each field returns exactly what
 * was last set, or null.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CashAddDiscountMoneyInfoBean {

    /**
     * reckon_amount and add_reckon_amount are stored separately and nothing adds one to the other,
     * so any total must be computed by the caller after parsing both.
     */
    private String add_reckon_amount;
    private String applied_des_price;
    private String biz_type;
    private String csr_customer_id;
    private String design_price;
    private String manager_price;
    /**
     * Neither max_ field is applied here: reckon_amount "500" with max_discount_amount "300" is
     * stored as given, and any cap must be enforced by the reader.
     */
    private String max_amount;
    private String max_discount_amount;
    /**
     * project_total_price is not summed from design_price and manager_price; all three are
     * independent text values set one by one.
     */
    private String project_total_price;
    private String receivable_amount;
    private String reckon_amount;

    public String getMax_discount_amount() {
        return max_discount_amount;
    }

    public void setMax_discount_amount(String max_discount_amount) {
        this.max_discount_amount = max_discount_amount;
    }

    public String getReceivable_amount() {
        return receivable_amount;
    }

    public void setReceivable_amount(String receivable_amount) {
        this.receivable_amount = receivable_amount;
    }

    public String getAdd_reckon_amount() {
        return add_reckon_amount;
    }

    public void setAdd_reckon_amount(String add_reckon_amount) {
        this.add_reckon_amount = add_reckon_amount;
    }

    public String getProject_total_price() {
        return project_total_price;
    }

    public void setProject_total_price(String project_total_price) {
        this.project_total_price = project_total_price;
    }

    public String getManager_price() {
        return manager_price;
    }

    public void setManager_price(String manager_price) {
        this.manager_price = manager_price;
    }

    public String getReckon_amount() {
        return reckon_amount;
    }

    public void setReckon_amount(String reckon_amount) {
        this.reckon_amount = reckon_amount;
    }

    public String getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    public String getApplied_des_price() {
        return applied_des_price;
    }

    public void setApplied_des_price(String applied_des_price) {
        this.applied_des_price = applied_des_price;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getDesign_price() {
        return design_price;
    }

    public void setDesign_price(String design_price) {
        this.design_price = design_price;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }
}
