/*
 * Holds a bus_id and a list of ItemsBean entries, each pairing a sku_id with its own bus_id.
 * Nothing checks that an item's bus_id matches the outer one.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class BatchStockParams {

    private String bus_id;
    private List<ItemsBean> items;

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String sku_id;
        private String bus_id;

        /**
         * Takes sku_id first, then bus_id. Both are strings, so swapped arguments still compile
         * without error.
         */
        public ItemsBean(String sku_id, String bus_id) {
            this.sku_id = sku_id;
            this.bus_id = bus_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getBus_id() {
            return bus_id;
        }

        public void setBus_id(String bus_id) {
            this.bus_id = bus_id;
        }
    }
}
