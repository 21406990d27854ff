/*
 * Holds order cash statistics as a list of ItemsBean entries, one per amount pool, each with a
 * pool id, a name, a type id and several amounts. All amounts are kept as strings, so any
 * arithmetic needs them parsed first. In the sample values, available 1.70 equals received 2 minus
 * used 0.30.
 */
package com.lorlaren.common_code.pages.price.order.bean;

import java.util.List;

public class OrderCashStatisticsBean {

    /**
     * Null until setItems is called. getItems returns this same list rather than a copy, so a
     * caller that changes it changes the bean.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested, so entries can be created without an outer OrderCashStatisticsBean instance.
     */
    public static class ItemsBean {
        /**
         * amount_pool_id : 10001246
         * name : 档期费
         * received_amount : 2
         * used_amount : 0.30
         * receivable_amount : 0
         * available_amount : 1.70
         * amount_type_id : 4
         */

        private String amount_pool_id;
        private String name;
        private String received_amount;
        private String used_amount;
        private String receivable_amount;
        private String available_amount;
        private String amount_type_id;
        /**
         * Unlike the other fields, this one uses camelCase and is not among the sample keys listed
         * above.
         */
        private String thisTimeAmount;

        public String getAmount_pool_id() {
            return amount_pool_id;
        }

        public void setAmount_pool_id(String amount_pool_id) {
            this.amount_pool_id = amount_pool_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReceived_amount() {
            return received_amount;
        }

        public void setReceived_amount(String received_amount) {
            this.received_amount = received_amount;
        }

        public String getUsed_amount() {
            return used_amount;
        }

        public void setUsed_amount(String used_amount) {
            this.used_amount = used_amount;
        }

        public String getReceivable_amount() {
            return receivable_amount;
        }

        public void setReceivable_amount(String receivable_amount) {
            this.receivable_amount = receivable_amount;
        }

        public String getAvailable_amount() {
            return available_amount;
        }

        public void setAvailable_amount(String available_amount) {
            this.available_amount = available_amount;
        }

        public String getAmount_type_id() {
            return amount_type_id;
        }

        public void setAmount_type_id(String amount_type_id) {
            this.amount_type_id = amount_type_id;
        }

        public String getThisTimeAmount() {
            return thisTimeAmount;
        }

        public void setThisTimeAmount(String thisTimeAmount) {
            this.thisTimeAmount = thisTimeAmount;
        }
    }
}
