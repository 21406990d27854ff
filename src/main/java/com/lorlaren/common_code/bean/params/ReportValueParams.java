/*
 * Holds a total amount for an apply id together with per-brand amounts, where each brand entry
 * pairs a brand id with its own amount. Amounts are strings, so no arithmetic or rounding happens
 * here, and nothing checks that the brand amounts add up to the total.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class ReportValueParams {

    private String amount;
    private String apply_id;
    private List<BrandBean> items;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public List<BrandBean> getItems() {
        return items;
    }

    public void setItems(List<BrandBean> items) {
        this.items = items;
    }

    public static class BrandBean {

        private String amount;
        private String brand_id;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }
    }
}
