/*
 * Holds an order summary for one customer in two levels: SummarysBean entries give per-category
 * purchase and sale totals with a profit ratio, and DetailsBean entries give the same figures per
 * bill item with product, unit and brand data. Both nested types and the cate_ids list carry
 * category ids as strings. All amounts and ratios are text, and nothing here sums the details into
 * the summaries or checks that they agree.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class OrderSummaryDetailBean {

    /**
     * A single customer id for the whole summary; the summary and detail rows do not repeat it.
     */
    private String csr_customer_id;
    private List<SummarysBean> summarys;
    private List<DetailsBean> details;
    /**
     * cate_names and cate_ids are two separate lists; nothing here keeps their sizes or order
     * aligned, so pairing them by index relies on whoever filled them.
     */
    private List<String> cate_names;
    private List<String> cate_ids;

    public List<String> getCate_names() {
        return cate_names;
    }

    public void setCate_names(List<String> cate_names) {
        this.cate_names = cate_names;
    }

    public List<String> getCate_ids() {
        return cate_ids;
    }

    public void setCate_ids(List<String> cate_ids) {
        this.cate_ids = cate_ids;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public List<SummarysBean> getSummarys() {
        return summarys;
    }

    public void setSummarys(List<SummarysBean> summarys) {
        this.summarys = summarys;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Static nested class, one row per category; the totals and profit_ratio are text, so compare
     * amounts only after parsing, since string order puts "9" after "10".
     */
    public static class SummarysBean {

        private String cate_id;
        private String profit_ratio;
        private String total_purchase_amount;
        private String total_sale_amount;

        public String getTotal_sale_amount() {
            return total_sale_amount;
        }

        public void setTotal_sale_amount(String total_sale_amount) {
            this.total_sale_amount = total_sale_amount;
        }

        public String getTotal_purchase_amount() {
            return total_purchase_amount;
        }

        public void setTotal_purchase_amount(String total_purchase_amount) {
            this.total_purchase_amount = total_purchase_amount;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getProfit_ratio() {
            return profit_ratio;
        }

        public void setProfit_ratio(String profit_ratio) {
            this.profit_ratio = profit_ratio;
        }
    }

    /**
     * Static nested class, one row per bill item; cate_id is a String, so matching it against
     * SummarysBean.cate_id or cate_ids must use equals, not ==.
     */
    public static class DetailsBean {

        private String order_bill_id;
        private String order_bill_item_id;
        private String cate_id;
        private String sku_id;
        private String profit_ratio;
        private String total_purchase_amount;
        /**
         * Per-item totals are independent of the category totals in SummarysBean; nothing here
         * adds item amounts up, so a mismatch between the two levels goes undetected.
         */
        private String total_sale_amount;
        private String prd_title;
        private String prd_name;
        private String prd_model;
        private String price_unit_id;
        private String base_unit_id;  //基础单位
        private String sale_unit_id;   //售卖单位
        private String sale_unit_name;
        /**
         * Quantity as text; parse it before multiplying by any price. sale_unit_name is stored
         * apart from sale_unit_id with no check that the two match.
         */
        private String num;
        private String brand_name;

        public String getSale_unit_name() {
            return sale_unit_name;
        }

        public void setSale_unit_name(String sale_unit_name) {
            this.sale_unit_name = sale_unit_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getTotal_sale_amount() {
            return total_sale_amount;
        }

        public void setTotal_sale_amount(String total_sale_amount) {
            this.total_sale_amount = total_sale_amount;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getBase_unit_id() {
            return base_unit_id;
        }

        public void setBase_unit_id(String base_unit_id) {
            this.base_unit_id = base_unit_id;
        }

        public String getPrd_title() {
            return prd_title;
        }

        public void setPrd_title(String prd_title) {
            this.prd_title = prd_title;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        /**
         * Declared after its accessors, which Java allows because field order inside a class does
         * not affect access; moving the line changes nothing.
         */
        private String brand_id;

        public String getOrder_bill_item_id() {
            return order_bill_item_id;
        }

        public void setOrder_bill_item_id(String order_bill_item_id) {
            this.order_bill_item_id = order_bill_item_id;
        }

        public String getSale_unit_id() {
            return sale_unit_id;
        }

        public void setSale_unit_id(String sale_unit_id) {
            this.sale_unit_id = sale_unit_id;
        }

        public String getPrd_name() {
            return prd_name;
        }

        public void setPrd_name(String prd_name) {
            this.prd_name = prd_name;
        }

        public String getOrder_bill_id() {
            return order_bill_id;
        }

        public void setOrder_bill_id(String order_bill_id) {
            this.order_bill_id = order_bill_id;
        }

        public String getTotal_purchase_amount() {
            return total_purchase_amount;
        }

        public void setTotal_purchase_amount(String total_purchase_amount) {
            this.total_purchase_amount = total_purchase_amount;
        }

        public String getPrd_model() {
            return prd_model;
        }

        public void setPrd_model(String prd_model) {
            this.prd_model = prd_model;
        }

        public String getProfit_ratio() {
            return profit_ratio;
        }

        public void setProfit_ratio(String profit_ratio) {
            this.profit_ratio = profit_ratio;
        }

        public String getPrice_unit_id() {
            return price_unit_id;
        }

        public void setPrice_unit_id(String price_unit_id) {
            this.price_unit_id = price_unit_id;
        }
    }
}
