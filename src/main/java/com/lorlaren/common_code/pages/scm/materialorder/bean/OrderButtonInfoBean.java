/*
 * Holds two independent lists, SKU lines and wood lines, and does nothing else: every member is a
 * private field with a plain getter and setter, so nothing here validates, copies or computes
 * anything. OrderButtonInfoBean only owns the two lists. Each SkusBean carries its own list of
 * AttriBean id/name/value entries and a mutable selected flag, while WoodItemBean is a flat record
 * of text. Nearly every value, including quantities, money amounts and dates, is kept as a String,
 * so any parsing or arithmetic belongs to callers. Fields read as null (false for selected, 0 for
 * an AttriBean id) until a setter runs, and no call order is required.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import java.util.List;

/**
 * Top-level holder for the two lists; setting one list never touches the other, and nothing links
 * a SKU entry to a wood entry.
 */
public class OrderButtonInfoBean {

    /**
     * Null until setSkus runs, so code that loops over it must handle null as well as an empty
     * list.
     */
    private List<SkusBean> skus;
    /**
     * Null until setWoods runs, independent of skus: a bean can have SKUs and no woods, or the
     * reverse.
     */
    private List<WoodItemBean> woods;

    /**
     * Returns the stored list object itself rather than a copy, so adding to or removing from the
     * result changes this bean's contents directly.
     */
    public List<SkusBean> getSkus() {
        return skus;
    }

    /**
     * Keeps the caller's list reference as given; later changes the caller makes to that list show
     * up here, and passing null clears the field.
     */
    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    /**
     * Same live-reference behaviour as getSkus: the caller receives the bean's own list.
     */
    public List<WoodItemBean> getWoods() {
        return woods;
    }

    public void setWoods(List<WoodItemBean> woods) {
        this.woods = woods;
    }

    /**
     * One SKU line: audit fields, item identity and hierarchy, delivery and install codes with
     * their text forms, money values, display data, a nested attribute list and a selection flag.
     * Only attri and selected are not Strings.
     */
    public static class SkusBean {

        /**
         * The audit fields form two triples, update_* and add_*, each holding a user id, a bus_id
         * and a date; the dates are plain strings, so no format is checked or parsed here.
         */
        private String update_user_id;
        private String update_bus_id;
        private String update_date;
        private String add_user_id;
        private String add_bus_id;
        private String add_date;
        /**
         * Record id, kept apart from item_id and item_obj_id; none of them is checked for
         * uniqueness or null.
         */
        private String id;
        private String item_id;
        private String item_title;
        /**
         * Each code and its *_mean partner (delivery_type with delivery_type_mean, install_type
         * with install_type_mean) is stored separately; changing a code leaves its partner
         * unchanged, so a caller that wants them to agree has to set both.
         */
        private String delivery_type;
        private String delivery_type_mean;
        private String item_obj_id;
        private String item_obj_code;
        /**
         * root_item_id and super_item_id are two unrelated strings as far as this class goes;
         * nothing ties them to each other or to item_id.
         */
        private String root_item_id;
        private String super_item_id;
        /**
         * Quantity as text; a caller summing item_num must parse it and decide what to do with
         * null or non-numeric values, because this class never does.
         */
        private String item_num;
        private String item_cate_id;
        private String item_type;
        /**
         * strike, cost, total_cost and total_strike are stored exactly as set and never derived
         * from each other or from item_num; for example, setting item_num to "2" and cost to "10"
         * leaves total_cost null until it is set explicitly.
         */
        private String strike;
        private String type;
        private String bus_id;
        private String user_id;
        private String state;
        private String link_id;
        private String install_type;
        private String install_type_mean;
        private String category_id;
        private String cost;
        private String total_cost;
        private String total_strike;
        /**
         * The product number here is sku_prd_no; WoodItemBean has item_prd_no instead, so code
         * reading a product number from either type needs the getter that matches that type.
         */
        private String sku_prd_no;
        private String item_unit_id;
        private String item_brand_id;
        private String basic_unit_id;
        private String item_class_id;
        private String supplier_bus_id;
        private String bill_id;
        private String item_batch_no;
        private String cover;
        private String brand_id;
        private String size;
        private String model;
        /**
         * The attribute entries for this SKU, held as the same list reference passed to setAttri;
         * null until set.
         */
        private List<AttriBean> attri;
        /**
         * The only boolean on the SKU. It defaults to false, so a newly built or partly filled
         * SkusBean counts as unselected until setSelected(true) runs.
         */
        private boolean selected;

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getUpdate_bus_id() {
            return update_bus_id;
        }

        public void setUpdate_bus_id(String update_bus_id) {
            this.update_bus_id = update_bus_id;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getAdd_bus_id() {
            return add_bus_id;
        }

        public void setAdd_bus_id(String add_bus_id) {
            this.add_bus_id = add_bus_id;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        public String getDelivery_type_mean() {
            return delivery_type_mean;
        }

        public void setDelivery_type_mean(String delivery_type_mean) {
            this.delivery_type_mean = delivery_type_mean;
        }

        public String getItem_obj_id() {
            return item_obj_id;
        }

        public void setItem_obj_id(String item_obj_id) {
            this.item_obj_id = item_obj_id;
        }

        public String getItem_obj_code() {
            return item_obj_code;
        }

        public void setItem_obj_code(String item_obj_code) {
            this.item_obj_code = item_obj_code;
        }

        public String getRoot_item_id() {
            return root_item_id;
        }

        public void setRoot_item_id(String root_item_id) {
            this.root_item_id = root_item_id;
        }

        public String getSuper_item_id() {
            return super_item_id;
        }

        public void setSuper_item_id(String super_item_id) {
            this.super_item_id = super_item_id;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public String getItem_cate_id() {
            return item_cate_id;
        }

        public void setItem_cate_id(String item_cate_id) {
            this.item_cate_id = item_cate_id;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getStrike() {
            return strike;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBus_id() {
            return bus_id;
        }

        public void setBus_id(String bus_id) {
            this.bus_id = bus_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getLink_id() {
            return link_id;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }

        public String getInstall_type() {
            return install_type;
        }

        public void setInstall_type(String install_type) {
            this.install_type = install_type;
        }

        public String getInstall_type_mean() {
            return install_type_mean;
        }

        public void setInstall_type_mean(String install_type_mean) {
            this.install_type_mean = install_type_mean;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getTotal_cost() {
            return total_cost;
        }

        public void setTotal_cost(String total_cost) {
            this.total_cost = total_cost;
        }

        public String getTotal_strike() {
            return total_strike;
        }

        public void setTotal_strike(String total_strike) {
            this.total_strike = total_strike;
        }

        public String getSku_prd_no() {
            return sku_prd_no;
        }

        public void setSku_prd_no(String sku_prd_no) {
            this.sku_prd_no = sku_prd_no;
        }

        public String getItem_unit_id() {
            return item_unit_id;
        }

        public void setItem_unit_id(String item_unit_id) {
            this.item_unit_id = item_unit_id;
        }

        public String getItem_brand_id() {
            return item_brand_id;
        }

        public void setItem_brand_id(String item_brand_id) {
            this.item_brand_id = item_brand_id;
        }

        public String getBasic_unit_id() {
            return basic_unit_id;
        }

        public void setBasic_unit_id(String basic_unit_id) {
            this.basic_unit_id = basic_unit_id;
        }

        public String getItem_class_id() {
            return item_class_id;
        }

        public void setItem_class_id(String item_class_id) {
            this.item_class_id = item_class_id;
        }

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getItem_batch_no() {
            return item_batch_no;
        }

        public void setItem_batch_no(String item_batch_no) {
            this.item_batch_no = item_batch_no;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        /**
         * Returns the live attribute list, so edits through it change this SKU's attributes in
         * place.
         */
        public List<AttriBean> getAttri() {
            return attri;
        }

        public void setAttri(List<AttriBean> attri) {
            this.attri = attri;
        }

        /**
         * Named isSelected rather than getSelected, which matches the JavaBeans pattern for
         * boolean properties; tools that discover properties by that pattern see it as "selected".
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * A single id/name/value entry. Because id is a primitive int, an entry whose id was never
         * set reads as 0 instead of null, and that cannot be told apart from an explicit id of 0.
         */
        public static class AttriBean {

            private int id;
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Flat record with only String fields and no nested list or selection flag. Several names (id,
     * item_id, bill_id, item_num, state, the audit fields) match SkusBean, but the two classes
     * share no type, so values move between them only by copying field by field.
     */
    public static class WoodItemBean {

        private String add_date;
        /**
         * xmbh, bczzyhje, xszl, bz and xsdl are kept under these exact spellings; nothing in this
         * class reads, converts or checks them.
         */
        private String xmbh;
        private String item_type;
        private String type;
        private String link_id;
        private String add_bus_id;
        private String item_obj_code;
        private String bczzyhje;
        /**
         * order_status, current_status and state are three separate strings; no setter keeps them
         * consistent with one another.
         */
        private String order_status;
        /**
         * Unlike SkusBean, which has sku_prd_no, this record stores item_prd_no, and the getter
         * names differ in the same way.
         */
        private String item_prd_no;
        private String update_user_id;
        private String xszl;
        private String bz;
        private String id;
        private String bus_id;
        private String state;
        private String update_bus_id;
        private String bill_id;
        private String item_id;
        private String supplier_bus_id;
        private String add_user_id;
        /**
         * Quantity kept as text, just as in SkusBean; parsing and any null handling are left to
         * the caller.
         */
        private String item_num;
        private String update_date;
        private String user_id;
        private String current_status;
        private String xsdl;

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getXmbh() {
            return xmbh;
        }

        public void setXmbh(String xmbh) {
            this.xmbh = xmbh;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLink_id() {
            return link_id;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }

        public String getAdd_bus_id() {
            return add_bus_id;
        }

        public void setAdd_bus_id(String add_bus_id) {
            this.add_bus_id = add_bus_id;
        }

        public String getItem_obj_code() {
            return item_obj_code;
        }

        public void setItem_obj_code(String item_obj_code) {
            this.item_obj_code = item_obj_code;
        }

        public String getBczzyhje() {
            return bczzyhje;
        }

        public void setBczzyhje(String bczzyhje) {
            this.bczzyhje = bczzyhje;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getItem_prd_no() {
            return item_prd_no;
        }

        public void setItem_prd_no(String item_prd_no) {
            this.item_prd_no = item_prd_no;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getXszl() {
            return xszl;
        }

        public void setXszl(String xszl) {
            this.xszl = xszl;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBus_id() {
            return bus_id;
        }

        public void setBus_id(String bus_id) {
            this.bus_id = bus_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUpdate_bus_id() {
            return update_bus_id;
        }

        public void setUpdate_bus_id(String update_bus_id) {
            this.update_bus_id = update_bus_id;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCurrent_status() {
            return current_status;
        }

        public void setCurrent_status(String current_status) {
            this.current_status = current_status;
        }

        public String getXsdl() {
            return xsdl;
        }

        public void setXsdl(String xsdl) {
            this.xsdl = xsdl;
        }
    }
}
