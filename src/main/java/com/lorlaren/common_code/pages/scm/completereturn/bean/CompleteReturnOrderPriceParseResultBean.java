/*
 * Carries the result of a price lookup for one goods line: the ids and numbers of the basic, price
 * and sale units, plus retail and supplier purchase prices and their totals. All ten values are
 * Strings behind plain getters and setters, so nothing is parsed or derived here.
 */
package com.lorlaren.common_code.pages.scm.completereturn.bean;

/**
 * The sample above shows nonzero unit prices next to totals of 0; no method here computes a total
 * from a unit price, so each total is only what was last set.
 */
public class CompleteReturnOrderPriceParseResultBean {

    /**
     * basic_unit_id : 13
     * basic_unit_number : AA00013
     * price_unit_id : 13
     * price_unit_number : AA00013
     * retail_price : 220m
     * sale_unit_id : 19
     * sale_unit_number : TM000019
     * supplier_purchase_price : 1400000000000m
     * total_retail_price : 0
     * total_supplier_purchase_price : 0
     */

    private String basic_unit_id;
    private String basic_unit_number;
    /**
     * Each unit's id and number are set independently; nothing checks that price_unit_id and
     * price_unit_number refer to the same unit.
     */
    private String price_unit_id;
    private String price_unit_number;
    /**
     * Kept as raw text; the sample value 220m ends in a letter, so passing it straight to new
     * BigDecimal or Double.parseDouble would throw NumberFormatException, and a caller must handle
     * that form before doing arithmetic.
     */
    private String retail_price;
    private String sale_unit_id;
    private String sale_unit_number;
    private String supplier_purchase_price;
    private String total_retail_price;
    private String total_supplier_purchase_price;

    public String getBasic_unit_id() {
        return basic_unit_id;
    }

    public void setBasic_unit_id(String basic_unit_id) {
        this.basic_unit_id = basic_unit_id;
    }

    public String getBasic_unit_number() {
        return basic_unit_number;
    }

    public void setBasic_unit_number(String basic_unit_number) {
        this.basic_unit_number = basic_unit_number;
    }

    public String getPrice_unit_id() {
        return price_unit_id;
    }

    public void setPrice_unit_id(String price_unit_id) {
        this.price_unit_id = price_unit_id;
    }

    public String getPrice_unit_number() {
        return price_unit_number;
    }

    public void setPrice_unit_number(String price_unit_number) {
        this.price_unit_number = price_unit_number;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getSale_unit_id() {
        return sale_unit_id;
    }

    public void setSale_unit_id(String sale_unit_id) {
        this.sale_unit_id = sale_unit_id;
    }

    public String getSale_unit_number() {
        return sale_unit_number;
    }

    public void setSale_unit_number(String sale_unit_number) {
        this.sale_unit_number = sale_unit_number;
    }

    public String getSupplier_purchase_price() {
        return supplier_purchase_price;
    }

    public void setSupplier_purchase_price(String supplier_purchase_price) {
        this.supplier_purchase_price = supplier_purchase_price;
    }

    public String getTotal_retail_price() {
        return total_retail_price;
    }

    public void setTotal_retail_price(String total_retail_price) {
        this.total_retail_price = total_retail_price;
    }

    public String getTotal_supplier_purchase_price() {
        return total_supplier_purchase_price;
    }

    public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
        this.total_supplier_purchase_price = total_supplier_purchase_price;
    }
}
