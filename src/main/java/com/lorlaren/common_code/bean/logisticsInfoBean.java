/*
 * Holds one logistics record: a code, a company, a fee and an item count, plus a list of
 * LogisticsItemsBean entries that each carry a cover and an item name. The class name starts with
 * a lower-case letter, and references must spell it exactly that way.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class logisticsInfoBean {

    private String log_code;
    private String log_company;
    /**
     * The fee and item count are strings, so nothing parses them here. A caller that wants numbers
     * must convert them and handle non-numeric text. The count string is not tied to the size of
     * logistics_items, so the two can differ.
     */
    private String log_fee;
    private String log_item_num;
    private List<LogisticsItemsBean> logistics_items;

    public String getLog_code() {
        return log_code;
    }

    public void setLog_code(String log_code) {
        this.log_code = log_code;
    }

    public String getLog_company() {
        return log_company;
    }

    public void setLog_company(String log_company) {
        this.log_company = log_company;
    }

    public String getLog_fee() {
        return log_fee;
    }

    public void setLog_fee(String log_fee) {
        this.log_fee = log_fee;
    }

    public String getLog_item_num() {
        return log_item_num;
    }

    public void setLog_item_num(String log_item_num) {
        this.log_item_num = log_item_num;
    }

    public List<LogisticsItemsBean> getLogistics_items() {
        return logistics_items;
    }

    public void setLogistics_items(List<LogisticsItemsBean> logistics_items) {
        this.logistics_items = logistics_items;
    }

    public static class LogisticsItemsBean {

        private String cover;
        private String item_name;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }
    }
}
