/*
 * Carries four snake_case totals and one camelCase totalTicketAmount, all as strings with plain
 * accessors. Nothing here computes one value from another, so discount and profit_amount keep
 * whatever was set even if the price fields change later.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

public class OrderCartTotalAmountBean {
    private String discount;
    private String profit_amount;
    private String total_retail_price;
    private String total_supplier_purchase_price;

    /**
     * Declared apart from the snake_case group and named in camelCase; anything that matches on
     * field names sees it under exactly this spelling.
     */
    private String totalTicketAmount;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getProfit_amount() {
        return profit_amount;
    }

    public void setProfit_amount(String profit_amount) {
        this.profit_amount = profit_amount;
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

    public String getTotalTicketAmount() {
        return totalTicketAmount;
    }

    public void setTotalTicketAmount(String totalTicketAmount) {
        this.totalTicketAmount = totalTicketAmount;
    }
}
