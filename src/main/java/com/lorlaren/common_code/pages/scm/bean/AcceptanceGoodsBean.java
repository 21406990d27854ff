/*
 * Holds one record made of flat text fields and two lists: a list of elements of unknown type, and
 * a list of OrderBillItemsBean rows, each of which carries its own list of AttriBean id, name and
 * value triples. Data goes in only through setters and comes out only through getters. No method
 * reads another field, parses, derives or validates anything, so each numeric or date value stays
 * as the text it was given. Lists are stored and handed out by reference, so the bean and any
 * caller holding the list share one mutable object. No call order is required, and any field that
 * has not been set reads as null.
 */
package com.lorlaren.common_code.pages.scm.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field null
 * and is filled one setter at a time; no setter rejects any value, including null.
 */
public class AcceptanceGoodsBean {

    /**
     * Date values such as this one, delivery_date, plan_delivery_date, next_srv_date and
     * state_date are plain strings with no parsing or format check here, so sorting, comparing or
     * date arithmetic needs the caller to parse them first.
     */
    private String add_date;
    private String add_user_id;
    /**
     * audit_state and audit_state_mean are separate fields with separate setters; changing one
     * never updates the other, so a caller that changes the state must also set the matching text
     * if the two are to agree.
     */
    private String audit_state;
    private String audit_state_mean;
    /**
     * The cnee_ fields and the customer_ fields are independent strings; nothing here copies one
     * group into the other or checks that either is filled.
     */
    private String cnee_address_detail;
    private String cnee_name_one;
    private String cnee_phone_one;
    private String code;
    private String customer_code;
    private String customer_detailed_address;
    private String customer_name;
    private String customer_phone;
    private String delivery_date;
    /**
     * Identifiers are kept as strings, so they must be compared with equals rather than ==, and
     * text is compared as is: "42" does not equal "042" even though both read as the number 42.
     */
    private String id;
    private String item_material;
    private String link_id;
    private String next_srv_date;
    private String plan_delivery_date;
    private String proc_type;
    /**
     * remaining_days holds text, not a count; code that needs the number parses it itself and must
     * cope with null or non-digit text, for example "3" parses to 3 while "abc" makes
     * Integer.parseInt throw NumberFormatException.
     */
    private String remaining_days;
    private String remark;
    private String settlement_way;
    /**
     * state and state_mean follow the same rule as the audit pair: two independent fields that the
     * caller has to keep consistent.
     */
    private String state;
    private String state_date;
    private String state_mean;
    /**
     * This supplier_bus_id belongs to the record; each OrderBillItemsBean row has its own
     * supplier_bus_id, and nothing keeps the two equal.
     */
    private String supplier_bus_id;
    private String supplier_link_man;
    private String supplier_link_man_phone;
    private String supplier_name;
    private String supplier_phone;
    /**
     * Declared as List<?>, so callers can read elements only as Object and cannot add anything but
     * null through this type; the actual element type is whatever list was passed to
     * setNext_event_set.
     */
    private List<?> next_event_set;
    /**
     * The rows of the record; the field is null until setOrder_bill_items is called, so a loop
     * over getOrder_bill_items needs a null check first.
     */
    private List<OrderBillItemsBean> order_bill_items;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getAudit_state_mean() {
        return audit_state_mean;
    }

    public void setAudit_state_mean(String audit_state_mean) {
        this.audit_state_mean = audit_state_mean;
    }

    public String getCnee_address_detail() {
        return cnee_address_detail;
    }

    public void setCnee_address_detail(String cnee_address_detail) {
        this.cnee_address_detail = cnee_address_detail;
    }

    public String getCnee_name_one() {
        return cnee_name_one;
    }

    public void setCnee_name_one(String cnee_name_one) {
        this.cnee_name_one = cnee_name_one;
    }

    public String getCnee_phone_one() {
        return cnee_phone_one;
    }

    public void setCnee_phone_one(String cnee_phone_one) {
        this.cnee_phone_one = cnee_phone_one;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    public String getCustomer_detailed_address() {
        return customer_detailed_address;
    }

    public void setCustomer_detailed_address(String customer_detailed_address) {
        this.customer_detailed_address = customer_detailed_address;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_material() {
        return item_material;
    }

    public void setItem_material(String item_material) {
        this.item_material = item_material;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getNext_srv_date() {
        return next_srv_date;
    }

    public void setNext_srv_date(String next_srv_date) {
        this.next_srv_date = next_srv_date;
    }

    public String getPlan_delivery_date() {
        return plan_delivery_date;
    }

    public void setPlan_delivery_date(String plan_delivery_date) {
        this.plan_delivery_date = plan_delivery_date;
    }

    public String getProc_type() {
        return proc_type;
    }

    public void setProc_type(String proc_type) {
        this.proc_type = proc_type;
    }

    public String getRemaining_days() {
        return remaining_days;
    }

    public void setRemaining_days(String remaining_days) {
        this.remaining_days = remaining_days;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSettlement_way() {
        return settlement_way;
    }

    public void setSettlement_way(String settlement_way) {
        this.settlement_way = settlement_way;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_date() {
        return state_date;
    }

    public void setState_date(String state_date) {
        this.state_date = state_date;
    }

    public String getState_mean() {
        return state_mean;
    }

    public void setState_mean(String state_mean) {
        this.state_mean = state_mean;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public String getSupplier_link_man() {
        return supplier_link_man;
    }

    public void setSupplier_link_man(String supplier_link_man) {
        this.supplier_link_man = supplier_link_man;
    }

    public String getSupplier_link_man_phone() {
        return supplier_link_man_phone;
    }

    public void setSupplier_link_man_phone(String supplier_link_man_phone) {
        this.supplier_link_man_phone = supplier_link_man_phone;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_phone() {
        return supplier_phone;
    }

    public void setSupplier_phone(String supplier_phone) {
        this.supplier_phone = supplier_phone;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * are seen by everyone holding this bean.
     */
    public List<?> getNext_event_set() {
        return next_event_set;
    }

    /**
     * Keeps the caller's list reference: later changes the caller makes to that list show up here,
     * and passing null clears the field.
     */
    public void setNext_event_set(List<?> next_event_set) {
        this.next_event_set = next_event_set;
    }

    /**
     * Shares the list the same way as getNext_event_set: adding or removing rows through the
     * returned list changes this bean.
     */
    public List<OrderBillItemsBean> getOrder_bill_items() {
        return order_bill_items;
    }

    /**
     * Stores the given list without copying it or checking its rows; null entries inside it are
     * kept as they are.
     */
    public void setOrder_bill_items(List<OrderBillItemsBean> order_bill_items) {
        this.order_bill_items = order_bill_items;
    }

    /**
     * Static nested class, so a row needs no enclosing AcceptanceGoodsBean and can be built as new
     * AcceptanceGoodsBean.OrderBillItemsBean(); a row keeps no reference back to the record whose
     * list holds it.
     */
    public static class OrderBillItemsBean {

        /**
         * add_bus_id and update_bus_id are separate strings; setting update_bus_id leaves
         * add_bus_id as it was.
         */
        private String add_bus_id;
        /**
         * Attribute triples for this row; null until setAttri is called, and like the record's
         * lists it is stored and returned by reference.
         */
        private List<AttriBean> attri;
        private String basic_unit_id;
        private String bill_id;
        private String brand_id;
        private String bus_id;
        private String category_id;
        /**
         * Money and quantity fields (cost, price, strike, item_num and the three total_ fields)
         * are text, and no method here computes a total: with price "10" and item_num "3",
         * total_price stays whatever was set and does not become "30" unless a caller sets it.
         */
        private String cost;
        private String cover;
        /**
         * delivery_type with delivery_type_mean and install_type with install_type_mean are pairs
         * of independent fields; updating the first of a pair never changes its text partner.
         */
        private String delivery_type;
        private String delivery_type_mean;
        private String id;
        private String install_type;
        private String install_type_mean;
        private String item_batch_no;
        private String item_brand_id;
        private String item_cate_id;
        private String item_class_id;
        private String item_name;
        private String item_num;
        private String item_obj_code;
        private String item_obj_id;
        private String item_prd_no;
        /**
         * item_type and type are two different fields with their own accessors; setting one leaves
         * the other unchanged.
         */
        private String item_type;
        private String item_unit_id;
        /**
         * id, link_id and supplier_bus_id share names with fields of the enclosing record but have
         * separate storage, so a value set on a row is not seen by the record, and the reverse.
         */
        private String link_id;
        private String model;
        private String price;
        /**
         * root_item_id and super_item_id hold ids only as strings; no object link to another row
         * is kept, and nothing checks that these values match the id of any row.
         */
        private String root_item_id;
        private String size;
        private String sku_prd_no;
        private String space_id;
        private String state;
        private String strike;
        private String super_item_id;
        private String supplier_bus_id;
        private String total_cost;
        private String total_price;
        private String total_strike;
        private String type;
        private String update_bus_id;
        private String user_id;

        public String getAdd_bus_id() {
            return add_bus_id;
        }

        public void setAdd_bus_id(String add_bus_id) {
            this.add_bus_id = add_bus_id;
        }

        /**
         * Returns the same list object the row holds, so edits made through it change the row.
         */
        public List<AttriBean> getAttri() {
            return attri;
        }

        public void setAttri(List<AttriBean> attri) {
            this.attri = attri;
        }

        public String getBasic_unit_id() {
            return basic_unit_id;
        }

        public void setBasic_unit_id(String basic_unit_id) {
            this.basic_unit_id = basic_unit_id;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBus_id() {
            return bus_id;
        }

        public void setBus_id(String bus_id) {
            this.bus_id = bus_id;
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

        public String getItem_batch_no() {
            return item_batch_no;
        }

        public void setItem_batch_no(String item_batch_no) {
            this.item_batch_no = item_batch_no;
        }

        public String getItem_brand_id() {
            return item_brand_id;
        }

        public void setItem_brand_id(String item_brand_id) {
            this.item_brand_id = item_brand_id;
        }

        public String getItem_cate_id() {
            return item_cate_id;
        }

        public void setItem_cate_id(String item_cate_id) {
            this.item_cate_id = item_cate_id;
        }

        public String getItem_class_id() {
            return item_class_id;
        }

        public void setItem_class_id(String item_class_id) {
            this.item_class_id = item_class_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public String getItem_obj_code() {
            return item_obj_code;
        }

        public void setItem_obj_code(String item_obj_code) {
            this.item_obj_code = item_obj_code;
        }

        public String getItem_obj_id() {
            return item_obj_id;
        }

        public void setItem_obj_id(String item_obj_id) {
            this.item_obj_id = item_obj_id;
        }

        public String getItem_prd_no() {
            return item_prd_no;
        }

        public void setItem_prd_no(String item_prd_no) {
            this.item_prd_no = item_prd_no;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getItem_unit_id() {
            return item_unit_id;
        }

        public void setItem_unit_id(String item_unit_id) {
            this.item_unit_id = item_unit_id;
        }

        public String getLink_id() {
            return link_id;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRoot_item_id() {
            return root_item_id;
        }

        public void setRoot_item_id(String root_item_id) {
            this.root_item_id = root_item_id;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getSku_prd_no() {
            return sku_prd_no;
        }

        public void setSku_prd_no(String sku_prd_no) {
            this.sku_prd_no = sku_prd_no;
        }

        public String getSpace_id() {
            return space_id;
        }

        public void setSpace_id(String space_id) {
            this.space_id = space_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStrike() {
            return strike;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }

        public String getSuper_item_id() {
            return super_item_id;
        }

        public void setSuper_item_id(String super_item_id) {
            this.super_item_id = super_item_id;
        }

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public String getTotal_cost() {
            return total_cost;
        }

        public void setTotal_cost(String total_cost) {
            this.total_cost = total_cost;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_strike() {
            return total_strike;
        }

        public void setTotal_strike(String total_strike) {
            this.total_strike = total_strike;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdate_bus_id() {
            return update_bus_id;
        }

        public void setUpdate_bus_id(String update_bus_id) {
            this.update_bus_id = update_bus_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Static nested class reached as AcceptanceGoodsBean.OrderBillItemsBean.AttriBean; an
         * instance holds no link to the row that lists it, so the same instance can sit in the
         * attri lists of several rows.
         */
        public static class AttriBean {
            private String id;
            private String name;
            /**
             * value is free text; no method relates it to name or checks it against any type.
             */
            private String value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
