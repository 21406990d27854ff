/*
 * Carries the customer fields to be saved from the cash pages: company and csr_ ids, name,
 * address, floor area, designer, profit department, rate-type text, and manage and tax rates.
 * Every field is a String that defaults to null, and setters store values unchanged without
 * parsing or range checks, so floor_area, manage_rate and tax_rate must already be in whatever
 * text form the receiver expects.
 */
package com.lorlaren.common_code.pages.cash.bean;

/**
 * Compared with CashCustomerInfoBean, it adds designer_user_id, manage_rate and tax_rate but has
 * no lock flags, state codes or department name and code, so copying between the two carries only
 * the shared fields.
 */
public class CashCustomerSaveInfoBean {

    private String company_id;
    private String csr_customer_id;
    private String designer_user_id;
    private String detailed_address;
    private String floor_area;
    private String name;
    private String manage_rate;
    private String tax_rate;
    private String profit_dept_id;
    //收费类型文字描述
    private String rate_type_name;
    public String getRate_type_name() {
        return rate_type_name;
    }
    public void setRate_type_name(String rate_type_name) {
        this.rate_type_name = rate_type_name;
    }
    public String getCompany_id() {
        return company_id;
    }
    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
    public String getCsr_customer_id() {
        return csr_customer_id;
    }
    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }
    public String getDesigner_user_id() {
        return designer_user_id;
    }
    public void setDesigner_user_id(String designer_user_id) {
        this.designer_user_id = designer_user_id;
    }
    public String getDetailed_address() {
        return detailed_address;
    }
    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }
    public String getFloor_area() {
        return floor_area;
    }
    public void setFloor_area(String floor_area) {
        this.floor_area = floor_area;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    /**
     * Text as stored. A value like "0.06" and a value like "6" are both accepted, and nothing here
     * tells them apart.
     */
    public String getManage_rate() {
        return manage_rate;
    }
    public void setManage_rate(String manage_rate) {
        this.manage_rate = manage_rate;
    }
    public String getTax_rate() {
        return tax_rate;
    }
    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }
    public String getProfit_dept_id() {
        return profit_dept_id;
    }
    public void setProfit_dept_id(String profit_dept_id) {
        this.profit_dept_id = profit_dept_id;
    }

}
