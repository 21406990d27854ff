/*
 * Holds a list of per-item rows plus one overall amount, with a nested Serializable row type that
 * carries an identifier, name, logo and two amount strings. Every accessor stores or returns its
 * field as is, with no checks or conversion.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.List;

public class ReportValueDetailBean {

    /**
     * Starts null until setItems is called, and getItems hands back the same list object, so
     * changes made through it are seen by this bean.
     */
    private List<ItemsBean> items;
    private String amount;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public static class ItemsBean implements Serializable {

        private String brand_id;
        private String name;
        private String logo;
        private String amount;
        /**
         * Kept beside amount as a second text value; nothing here relates, compares or derives the
         * two.
         */
        private String currentAmount;

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCurrentAmount() {
            return currentAmount;
        }

        public void setCurrentAmount(String currentAmount) {
            this.currentAmount = currentAmount;
        }
    }
}
