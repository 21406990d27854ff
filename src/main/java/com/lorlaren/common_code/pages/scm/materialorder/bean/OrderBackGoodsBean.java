/*
 * A plain mutable data holder for one order-level record and its line items, with no logic beyond
 * getters and setters. The outer object keeps a flag, two int identifiers, a bill code, a total
 * amount and a list of SkusBean lines. Each SkusBean keeps mostly String values, one int state, a
 * list of AttriBean name/value pairs and a UnitPriceCorrelationBean. Every setter stores its
 * argument directly and every getter returns what was stored, so nothing here parses, validates or
 * keeps fields consistent with each other. Callers must fill and read the object themselves, and
 * no call order is required.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import com.lorlaren.common_code.bean.UnitPriceCorrelationBean;

import java.util.List;

/**
 * Has no explicit constructor, so a new instance starts with every object field null and every int
 * field 0 until a setter runs.
 */
public class OrderBackGoodsBean {

    /**
     * Kept as a boxed Boolean, so it has three states: null when never set, TRUE or FALSE. Code
     * that uses getFlag() directly in an if or assigns it to a boolean throws NullPointerException
     * while the value is still null.
     */
    private Boolean flag;
    /**
     * As ints, task_instance_id and task_type read as 0 when never set, so an unset value cannot
     * be told apart from an explicit 0.
     */
    private int task_instance_id;
    private int task_type;
    private String bill_code;
    /**
     * The amount is stored as text and never converted here, so any arithmetic must parse it and
     * must handle null or non-numeric strings.
     */
    private String total_amount;
    /**
     * setSkus stores the caller's list reference itself rather than a copy, so later changes to
     * that list show through getSkus. The field stays null, not an empty list, until it is set.
     */
    private List<SkusBean> skus;

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public int getTask_instance_id() {
        return task_instance_id;
    }

    public void setTask_instance_id(int task_instance_id) {
        this.task_instance_id = task_instance_id;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    /**
     * A static nested class, so instances can be created and filled without an enclosing
     * OrderBackGoodsBean. It is added to the outer object only through setSkus.
     */
    public static class SkusBean {

        private String id;
        private String bill_id;
        private String space_id;
        private String item_id;
        private String item_prd_no;
        private String item_type;
        private String item_class_id;
        private String item_obj_code;
        private String item_obj_id;
        private String item_name;
        private String item_title;
        private String item_unit_id;
        /**
         * price, item_num, cost, strike and their totals are all Strings. Nothing in this class
         * converts them or checks that they hold numbers.
         */
        private String price;
        private String item_num;
        private String total_price;
        private String cost;
        private String total_cost;
        private String size;
        private String strike;
        private String total_strike;
        private String delivery_type;
        private String delivery_type_mean;
        private String update_user_id;
        private String update_bus_id;
        private String add_user_id;
        private String add_bus_id;
        /**
         * The only primitive field declared here besides those in AttriBean, so it reads 0 when
         * unset, while every String field reads null.
         */
        private int state;
        private String type;
        private String item_brand_id;
        private String sale_unit_id;
        private String basic_unit_id;
        private String sku_prd_no;
        private String cover;
        private String supplier_bus_id;
        private String brand_id;
        private String category_id;
        private String user_id;
        private String model;
        private String item_batch_no;
        private String link_id;
        private String update_date;
        private String add_date;
        private String install_type;
        private String install_type_mean;
        private String retail_price;
        private String total_retail_price;
        /**
         * Stored and returned as the same reference, and null until setAttri is called.
         */
        private List<AttriBean> attri;


        /**
         * Holds a reference to a separate bean type. It is not copied and is null until set.
         */
        private UnitPriceCorrelationBean unit_price_correlation;

        public UnitPriceCorrelationBean getUnit_price_correlation() {
            return unit_price_correlation;
        }

        public void setUnit_price_correlation(UnitPriceCorrelationBean unit_price_correlation) {
            this.unit_price_correlation = unit_price_correlation;
        }

        /**
         * delivery_type_mean and delivery_type are independent fields. Setting one never updates
         * the other, so keeping them in agreement is the caller's job. The same holds for
         * install_type_mean and install_type.
         */
        public String getDelivery_type_mean() {
            return delivery_type_mean;
        }

        public void setDelivery_type_mean(String delivery_type_mean) {
            this.delivery_type_mean = delivery_type_mean;
        }

        /**
         * Dates are kept as plain strings. No format is enforced and no parsing happens, so an
         * invalid or empty date is stored as given.
         */
        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        /**
         * total_cost is not derived from cost. Each is whatever its setter last received.
         */
        public String getTotal_cost() {
            return total_cost;
        }

        public void setTotal_cost(String total_cost) {
            this.total_cost = total_cost;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getItem_class_id() {
            return item_class_id;
        }

        public void setItem_class_id(String item_class_id) {
            this.item_class_id = item_class_id;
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

        public String getInstall_type() {
            return install_type;
        }

        public void setInstall_type(String install_type) {
            this.install_type = install_type;
        }

        public String getItem_obj_code() {
            return item_obj_code;
        }

        public void setItem_obj_code(String item_obj_code) {
            this.item_obj_code = item_obj_code;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getItem_prd_no() {
            return item_prd_no;
        }

        public void setItem_prd_no(String item_prd_no) {
            this.item_prd_no = item_prd_no;
        }

        /**
         * The item_cate_id field is declared below these accessors, which Java allows because
         * field position in a class body does not affect access. It has no link to category_id,
         * and each keeps its own value.
         */
        public String getItem_cate_id() {
            return item_cate_id;
        }

        public void setItem_cate_id(String item_cate_id) {
            this.item_cate_id = item_cate_id;
        }

        private String item_cate_id;

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        /**
         * Returns the same list that setAttri stored, so changes made through it alter this
         * object's state.
         */
        public List<AttriBean> getAttri() {
            return attri;
        }

        public void setAttri(List<AttriBean> attri) {
            this.attri = attri;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The bus_id field is declared further down. It is separate from add_bus_id, update_bus_id
         * and supplier_bus_id, and setting one leaves the others unchanged.
         */
        public String getBus_id() {
            return bus_id;
        }

        public void setBus_id(String bus_id) {
            this.bus_id = bus_id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getItem_unit_id() {
            return item_unit_id;
        }

        public void setItem_unit_id(String item_unit_id) {
            this.item_unit_id = item_unit_id;
        }

        public String getUpdate_bus_id() {
            return update_bus_id;
        }

        public void setUpdate_bus_id(String update_bus_id) {
            this.update_bus_id = update_bus_id;
        }

        private String bus_id;

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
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

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        /**
         * total_price is never computed from price and item_num. For example, after setPrice("2")
         * and setItem_num("3"), getTotal_price() still returns null unless setTotal_price was
         * called.
         */
        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getSku_prd_no() {
            return sku_prd_no;
        }

        public void setSku_prd_no(String sku_prd_no) {
            this.sku_prd_no = sku_prd_no;
        }

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public String getStrike() {
            return strike;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }

        public String getInstall_type_mean() {
            return install_type_mean;
        }

        public void setInstall_type_mean(String install_type_mean) {
            this.install_type_mean = install_type_mean;
        }

        public String getItem_obj_id() {
            return item_obj_id;
        }

        public void setItem_obj_id(String item_obj_id) {
            this.item_obj_id = item_obj_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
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

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        /**
         * total_strike is independent of strike and is only what setTotal_strike stored.
         */
        public String getTotal_strike() {
            return total_strike;
        }

        public void setTotal_strike(String total_strike) {
            this.total_strike = total_strike;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getItem_batch_no() {
            return item_batch_no;
        }

        public void setItem_batch_no(String item_batch_no) {
            this.item_batch_no = item_batch_no;
        }

        public String getSpace_id() {
            return space_id;
        }

        public void setSpace_id(String space_id) {
            this.space_id = space_id;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getSale_unit_id() {
            return sale_unit_id;
        }

        public void setSale_unit_id(String sale_unit_id) {
            this.sale_unit_id = sale_unit_id;
        }

        /**
         * total_retail_price is not kept in step with retail_price. Both are stored exactly as
         * set.
         */
        public String getTotal_retail_price() {
            return total_retail_price;
        }

        public void setTotal_retail_price(String total_retail_price) {
            this.total_retail_price = total_retail_price;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }



        /**
         * A static nested holder for one attribute: an int id plus a name and a value string. The
         * attri list on SkusBean holds any number of these, and duplicates are not prevented.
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

            /**
             * Returns 0 for an AttriBean whose id was never set.
             */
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

}
