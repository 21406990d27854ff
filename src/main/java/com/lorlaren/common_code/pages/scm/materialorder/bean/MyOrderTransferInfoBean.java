/*
 * Holds a transfer record for an order: one LogisticsInfoBean with the log_company, log_code and
 * log_fee values and the delivery man and phone, plus a list of BillItemsBean rows. Each row has a
 * cover, a title, a quantity and a UnitPriceCorrelationBean for its pricing. Every value is a
 * String except the price object, so parsing and formatting are left to whoever reads it. The
 * types only carry data through getters and setters.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import com.lorlaren.common_code.bean.UnitPriceCorrelationBean;

import java.util.List;

public class MyOrderTransferInfoBean {

    private LogisticsInfoBean logistics_info;
    /**
     * Null until set, so a caller looping over the bill items must check for null first.
     */
    private List<BillItemsBean> bill_items;

    public LogisticsInfoBean getLogistics_info() {
        return logistics_info;
    }

    public void setLogistics_info(LogisticsInfoBean logistics_info) {
        this.logistics_info = logistics_info;
    }

    public List<BillItemsBean> getBill_items() {
        return bill_items;
    }

    public void setBill_items(List<BillItemsBean> bill_items) {
        this.bill_items = bill_items;
    }

    public static class LogisticsInfoBean {

        private String log_company;
        private String log_code;
        /** 分 */
        private String log_fee;
        private String delivery_man;
        private String delivery_phone;

        public String getLog_company() {
            return log_company;
        }

        public void setLog_company(String log_company) {
            this.log_company = log_company;
        }

        public String getLog_code() {
            return log_code;
        }

        public void setLog_code(String log_code) {
            this.log_code = log_code;
        }

        /**
         * Returns the fee exactly as stored, with no conversion; per the field note a value of
         * "1250" reads as 12.50 yuan.
         */
        public String getLog_fee() {
            return log_fee;
        }

        public void setLog_fee(String log_fee) {
            this.log_fee = log_fee;
        }

        public String getDelivery_man() {
            return delivery_man;
        }

        public void setDelivery_man(String delivery_man) {
            this.delivery_man = delivery_man;
        }

        public String getDelivery_phone() {
            return delivery_phone;
        }

        public void setDelivery_phone(String delivery_phone) {
            this.delivery_phone = delivery_phone;
        }
    }

    /**
     * One line of the transfer. item_num is a String, so a caller that needs a count must parse it
     * and handle a null or non-numeric value itself; unit_price_correlation stays null until set.
     */
    public static class BillItemsBean {

        private String cover;
        private String item_title;
        private String item_num;
        private UnitPriceCorrelationBean unit_price_correlation;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public UnitPriceCorrelationBean getUnit_price_correlation() {
            return unit_price_correlation;
        }

        public void setUnit_price_correlation(UnitPriceCorrelationBean unit_price_correlation) {
            this.unit_price_correlation = unit_price_correlation;
        }
    }
}
