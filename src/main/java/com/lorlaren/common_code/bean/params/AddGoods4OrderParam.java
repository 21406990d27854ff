/*
 * Holds the parameters for adding goods to an order. There is a top-level id and cart_id, plus a
 * list of ItemsBean rows, one per item, each with quantity, space ids, warehouse, type, delivery
 * and install settings, supplier and is_futures flag. Callers fill it through setters and read it
 * back through getters. No method validates, converts or defaults a value, so what is set is
 * exactly what is read. Field names match the keys of the sample in the class Javadoc.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class AddGoods4OrderParam {

    /**
     * id : c7c6b79bd5ad625
     * cart_id : cart6597337dc8be2c15852600390
     * items : [{"item_obj_id":"9e8a794e6e7514f","item_num":"1","space_ids":["2778b905f52d98325","5976c47d960979a14","57316c58664022766","c494372728c7c2972"],"batch_no":"","wh_id":"500c37a2f6ae86d89","item_type":"liwu","delivery_type":"","install_type":"","supplier_bus_id":"2214c96b07eec23"}]
     */

    private String id;
    private String cart_id;
    /**
     * Null until setItems is called. The setter stores the reference it is given and the getter
     * returns that same reference, so a change made to the list through either side shows up here.
     */
    private List<ItemsBean> items;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One row of the items list. It is a static nested class, so a row can be built on its own
     * without an AddGoods4OrderParam instance.
     */
    public static class ItemsBean {
        /**
         * item_obj_id : 9e8a794e6e7514f
         * item_num : 1
         * space_ids : ["2778b905f52d98325","5976c47d960979a14","57316c58664022766","c494372728c7c2972"]
         * batch_no :
         * wh_id : 500c37a2f6ae86d89
         * item_type : liwu
         * delivery_type ://现货交货类型, 1: 立即发货; 2: 等通知发货
         * install_type ://交货费用, 1: 包含, 0: 不包含
         * supplier_bus_id://供应商id
         */

        private String item_obj_id;
        /**
         * Quantity is kept as text, as in the sample value "1". Any numeric check or parsing is
         * left to whoever reads it.
         */
        private String item_num;
        /**
         * One item can carry several space ids; the sample row holds four. The list is stored by
         * reference, as with items.
         */
        private List<String> space_ids;
        private String batch_no;
        private String wh_id;
        private String item_type;
        /**
         * Unlike the String fields around it, this is an int, so a row whose setter was never
         * called reads 0 rather than null.
         */
        private int delivery_type;
        private String install_type;
        private String supplier_bus_id;
        /**
         * Kept as a String, so the flag travels as the text "1" or "0" named in its comment, and
         * reads null when never set.
         */
        private String is_futures; //1:期货 0：现货

        public String getBatch_no() {
            return batch_no;
        }

        public void setBatch_no(String batch_no) {
            this.batch_no = batch_no;
        }

        public String getWh_id() {
            return wh_id;
        }

        public void setWh_id(String wh_id) {
            this.wh_id = wh_id;
        }

        public int getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(int delivery_type) {
            this.delivery_type = delivery_type;
        }

        public String getInstall_type() {
            return install_type;
        }

        public void setInstall_type(String install_type) {
            this.install_type = install_type;
        }

        public String getItem_obj_id() {
            return item_obj_id;
        }

        public void setItem_obj_id(String item_obj_id) {
            this.item_obj_id = item_obj_id;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public List<String> getSpace_ids() {
            return space_ids;
        }

        public void setSpace_ids(List<String> space_ids) {
            this.space_ids = space_ids;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public String getIs_futures() {
            return is_futures;
        }

        public void setIs_futures(String is_futures) {
            this.is_futures = is_futures;
        }
    }
}
