/*
 * Models one group of order items: a list of ItemListBean entries under an item_split_code, with a
 * supplier name, a planned delivery date, a remark, an owner user id and three boolean flags,
 * enable, ownerSure and select. Each ItemListBean describes one item, with its title, count,
 * cover, batch, delivery type, attributes, price data, sellability fields, chosen warehouse id,
 * and the spaces and warehouses it can use, nested as SpaceListBean and WareHousesBean. Everything
 * is plain mutable state: setters store values and list references as given, and nothing keeps the
 * flags, lists or ids consistent.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class OrderCarSplitBean {

    /**
     * enable, ownerSure and select all start false and are independent; setting one never changes
     * another.
     */
    private boolean enable;
    /**
     * item_list is null until set, and the getter returns the stored reference, so callers must
     * check for null and any change to the list is seen by this bean.
     */
    private List<ItemListBean> item_list;
    private String item_split_code;
    private boolean ownerSure;
    /**
     * plan_delivery_date is a string passed through unchanged; nothing here parses or validates
     * the date.
     */
    private String plan_delivery_date;
    private String proprietor_cmp_user_id;
    private String remark;
    private boolean select;
    private String supplier_name;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<ItemListBean> item_list) {
        this.item_list = item_list;
    }

    public String getItem_split_code() {
        return item_split_code;
    }

    public void setItem_split_code(String item_split_code) {
        this.item_split_code = item_split_code;
    }

    public boolean isOwnerSure() {
        return ownerSure;
    }

    public void setOwnerSure(boolean ownerSure) {
        this.ownerSure = ownerSure;
    }

    public String getPlan_delivery_date() {
        return plan_delivery_date;
    }

    public void setPlan_delivery_date(String plan_delivery_date) {
        this.plan_delivery_date = plan_delivery_date;
    }

    public String getProprietor_cmp_user_id() {
        return proprietor_cmp_user_id;
    }

    public void setProprietor_cmp_user_id(String proprietor_cmp_user_id) {
        this.proprietor_cmp_user_id = proprietor_cmp_user_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    /**
     * ItemListBean holds most values as strings, including numeric or marker values such as
     * item_num, is_futures and is_sellable, so callers must parse them and handle null or
     * non-numeric text.
     */
    public static class ItemListBean {

        private String amount_type_id;
        private List<SkuAttrInfoBean> attri;
        private String batch_no;
        private String cover;
        private String delivery_type;
        private String delivery_type_mean;
        private String id;
        private String is_futures;
        /**
         * is_sellable and unsaleable_reasons are separate fields, and nothing here keeps the
         * reasons list empty when the item is sellable or filled when it is not.
         */
        private String is_sellable;
        private String item_num;
        private String item_title;
        /**
         * space_ids holds bare id strings while space_list holds SpaceListBean objects that carry
         * only names, so the code does not link an id to its name by position or in any other way.
         */
        private List<String> space_ids;
        private List<ItemListBean.SpaceListBean> space_list;
        private String supplier_bus_id;
        private UnitPriceCorrelationBean unit_price_correlation;
        private List<String> unsaleable_reasons;
        /**
         * ware_houses lists WareHousesBean options with ids and names, while wh_id below holds one
         * id; nothing checks that wh_id matches an entry in this list.
         */
        private List<ItemListBean.WareHousesBean> ware_houses;
        private String wh_id;

        public String getAmount_type_id() {
            return amount_type_id;
        }

        public void setAmount_type_id(String amount_type_id) {
            this.amount_type_id = amount_type_id;
        }

        public List<SkuAttrInfoBean> getAttri() {
            return attri;
        }

        public void setAttri(List<SkuAttrInfoBean> attri) {
            this.attri = attri;
        }

        public String getBatch_no() {
            return batch_no;
        }

        public void setBatch_no(String batch_no) {
            this.batch_no = batch_no;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        /**
         * delivery_type and delivery_type_mean are set independently, so the text can drift from
         * the code if only one of them is updated.
         */
        public String getDelivery_type_mean() {
            return delivery_type_mean;
        }

        public void setDelivery_type_mean(String delivery_type_mean) {
            this.delivery_type_mean = delivery_type_mean;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_futures() {
            return is_futures;
        }

        public void setIs_futures(String is_futures) {
            this.is_futures = is_futures;
        }

        public String getIs_sellable() {
            return is_sellable;
        }

        public void setIs_sellable(String is_sellable) {
            this.is_sellable = is_sellable;
        }

        /**
         * item_num is text, so a value such as "3" must be parsed to 3 before arithmetic, and
         * parsing text that is not a number throws.
         */
        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public List<String> getSpace_ids() {
            return space_ids;
        }

        public void setSpace_ids(List<String> space_ids) {
            this.space_ids = space_ids;
        }

        public List<ItemListBean.SpaceListBean> getSpace_list() {
            return space_list;
        }

        public void setSpace_list(List<ItemListBean.SpaceListBean> space_list) {
            this.space_list = space_list;
        }

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public UnitPriceCorrelationBean getUnit_price_correlation() {
            return unit_price_correlation;
        }

        public void setUnit_price_correlation(UnitPriceCorrelationBean unit_price_correlation) {
            this.unit_price_correlation = unit_price_correlation;
        }

        public List<String> getUnsaleable_reasons() {
            return unsaleable_reasons;
        }

        public void setUnsaleable_reasons(List<String> unsaleable_reasons) {
            this.unsaleable_reasons = unsaleable_reasons;
        }

        public List<ItemListBean.WareHousesBean> getWare_houses() {
            return ware_houses;
        }

        public void setWare_houses(List<ItemListBean.WareHousesBean> ware_houses) {
            this.ware_houses = ware_houses;
        }

        public String getWh_id() {
            return wh_id;
        }

        public void setWh_id(String wh_id) {
            this.wh_id = wh_id;
        }

        /**
         * SpaceListBean carries only a space_name string.
         */
        public static class SpaceListBean {

            private String space_name;

            public String getSpace_name() {
                return space_name;
            }

            public void setSpace_name(String space_name) {
                this.space_name = space_name;
            }
        }

        /**
         * WareHousesBean pairs a warehouse id with its name; its wh_id is a separate field from
         * ItemListBean's wh_id of the same name.
         */
        public static class WareHousesBean {

            private String wh_id;
            private String wh_name;

            public String getWh_id() {
                return wh_id;
            }

            public void setWh_id(String wh_id) {
                this.wh_id = wh_id;
            }

            public String getWh_name() {
                return wh_name;
            }

            public void setWh_name(String wh_name) {
                this.wh_name = wh_name;
            }
        }
    }
}
