/*
 * Holds a company id, a company name and des text, each stored and returned exactly as set, null
 * included.
 */
package com.lorlaren.common_code.bean;

public class CustomerDiscountInfoBean {

    private String company_id;
    private String company_name;
    /**
     * des starts null and accepts any text.
     */
    private String des;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
