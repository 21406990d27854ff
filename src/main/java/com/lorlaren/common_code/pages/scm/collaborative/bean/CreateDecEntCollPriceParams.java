/*
 * Plain parameter holder for creating a collaborative price request against a bill: a description,
 * money, an attachment list, brand, supplier company and business ids, and an end date. Every
 * field has a matching getter and setter with no checks or defaults, so unset fields stay null.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

import java.util.List;

public class CreateDecEntCollPriceParams {

    private String bill_id;
    private String des;
    /** 分 */
    private String money;
    /**
     * The setter stores the given list reference itself, so later changes the caller makes to that
     * list show through getAttachment.
     */
    private List<String> attachment;
    private String brand_id;
    private String supplier_company_id;
    private String supplier_bus_id;
    /**
     * end_date is kept as text, in whatever format the caller supplies; nothing here parses it.
     */
    private String end_date;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<String> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<String> attachment) {
        this.attachment = attachment;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
}
