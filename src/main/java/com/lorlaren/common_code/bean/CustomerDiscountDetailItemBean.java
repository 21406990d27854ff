/*
 * Holds one discount line: a title, a supplier company id and name, and the prices and discount as
 * strings.
 */
package com.lorlaren.common_code.bean;

public class CustomerDiscountDetailItemBean {

    /**
     * dis_price, discount and price are Strings and none is computed from the others here, so the
     * class never checks that they agree, and changing one leaves the others as they were.
     */
    private String dis_price;
    private String discount;
    private String price;
    private String supplier_company_id;
    private String supplier_company_name;
    private String title;

    public String getDis_price() {
        return dis_price;
    }

    public void setDis_price(String dis_price) {
        this.dis_price = dis_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getSupplier_company_name() {
        return supplier_company_name;
    }

    public void setSupplier_company_name(String supplier_company_name) {
        this.supplier_company_name = supplier_company_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
