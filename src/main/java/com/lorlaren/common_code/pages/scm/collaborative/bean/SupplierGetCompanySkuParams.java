/*
 * Carries the query for one SKU lookup: a company id, an item id and five with_ switches, each a
 * string that stays null unless set, because the class has no defaults or checks.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

public class SupplierGetCompanySkuParams {
    private String company_id;
    private String id;
    /**
     * The with_ fields are strings, not booleans. Whatever text a caller sets is passed along
     * unchanged, and an unset one remains null.
     */
    private String with_detail;
    private String with_inventory;
    private String with_price;
    private String with_supplier;
    private String with_unit;




    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWith_detail() {
        return with_detail;
    }

    public void setWith_detail(String with_detail) {
        this.with_detail = with_detail;
    }

    public String getWith_inventory() {
        return with_inventory;
    }

    public void setWith_inventory(String with_inventory) {
        this.with_inventory = with_inventory;
    }

    public String getWith_price() {
        return with_price;
    }

    public void setWith_price(String with_price) {
        this.with_price = with_price;
    }

    public String getWith_supplier() {
        return with_supplier;
    }

    public void setWith_supplier(String with_supplier) {
        this.with_supplier = with_supplier;
    }

    public String getWith_unit() {
        return with_unit;
    }

    public void setWith_unit(String with_unit) {
        this.with_unit = with_unit;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
}
