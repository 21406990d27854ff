/*
 * Describes one goods item to edit, pointing at its cart and its own id and nesting the item
 * details in a single ItemBean. The setters keep the references they are given without copying or
 * checking them, and every field stays null until set.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class EditGoods4OrderParam {

    private String cart_id;
    private String id;
    /**
     * A single nested bean rather than a list, so one instance carries the details of one item.
     */
    private ItemBean item;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Item details for the edit. Every value except space_ids is kept as text, so quantities and
     * ids are not parsed or range-checked here.
     */
    public static class ItemBean {

        private String batch_no;
        private String delivery_type;
        /**
         * One string here, whereas CustomerOrderParam.ItemsBean holds install types as a list of
         * strings.
         */
        private String install_type;
        private String is_futures;
        private String item_num;
        private String item_obj_id;
        private String item_type;
        /**
         * Space ids are strings here, while DeleteSpaceParam uses Integer ids, so values moved
         * between the two need converting.
         */
        private List<String> space_ids;
        private String supplier_bus_id;
        private String wh_id;

        public String getBatch_no() {
            return batch_no;
        }

        public void setBatch_no(String batch_no) {
            this.batch_no = batch_no;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        public String getInstall_type() {
            return install_type;
        }

        public void setInstall_type(String install_type) {
            this.install_type = install_type;
        }

        public String getIs_futures() {
            return is_futures;
        }

        public void setIs_futures(String is_futures) {
            this.is_futures = is_futures;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public String getItem_obj_id() {
            return item_obj_id;
        }

        public void setItem_obj_id(String item_obj_id) {
            this.item_obj_id = item_obj_id;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public List<String> getSpace_ids() {
            return space_ids;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through
         * getSpace_ids.
         */
        public void setSpace_ids(List<String> space_ids) {
            this.space_ids = space_ids;
        }

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public String getWh_id() {
            return wh_id;
        }

        public void setWh_id(String wh_id) {
            this.wh_id = wh_id;
        }
    }
}
