/*
 * Describes one space entry. It holds a name, an item count, cost and strike totals as Strings,
 * and ids for bill, space, source space, company, root category and label. It also holds a sort
 * value, several flags, and an optional VariableBean of area, girth and height values. Every
 * method is a plain getter or setter, and both this class and VariableBean implement Serializable.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

/**
 * Instances are mutable through public setters, so one instance held in several places shows each
 * change wherever it is held.
 */
public class PriceStoreSpaceBean implements Serializable {


    private String space_name;
    private int item_num;
    /**
     * cost_total and strike_total are Strings, so a sum over several spaces needs each value
     * parsed and null-checked before adding.
     */
    private String cost_total;
    private String strike_total;
    /**
     * VariableBean implements Serializable, so an instance with a non-null variable can be
     * serialized as well.
     */
    private VariableBean variable;
    /**
     * item_type is an int that defaults to 0, and nothing here limits its range.
     */
    private int item_type;
    private String quota_strike;
    private String sku_strike;
    /**
     * add_del_item and check are primitive booleans that are false until set, and they are read
     * through isAdd_del_item and isCheck.
     */
    private boolean add_del_item;

    /**
     * bill_id, space_id, root_cate_id, label_id, source_space_id and company_id are ints, so each
     * reads 0 when never set, and 0 doubles as unset.
     */
    private int bill_id;
    private int space_id;

    private int root_cate_id;
    private int label_id;

    private String root_cate_name;
    private String label_name;

    /**
     * This is only an ordering value stored as given, and the class does no sorting itself.
     */
    private int sort;

    private int source_space_id;

    private int company_id;

    private boolean  check;

    /**
     * This is an int, not a boolean, and nothing here restricts it to 0 or 1.
     */
    private int  is_dim_space;


    public String getQuota_strike() {
        return quota_strike;
    }

    public void setQuota_strike(String quota_strike) {
        this.quota_strike = quota_strike;
    }

    public String getSku_strike() {
        return sku_strike;
    }

    public void setSku_strike(String sku_strike) {
        this.sku_strike = sku_strike;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getSpace_id() {
        return space_id;
    }

    public void setSpace_id(int space_id) {
        this.space_id = space_id;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public int getItem_num() {
        return item_num;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public VariableBean getVariable() {
        return variable;
    }

    public void setVariable(VariableBean variable) {
        this.variable = variable;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCost_total() {
        return cost_total;
    }

    public void setCost_total(String cost_total) {
        this.cost_total = cost_total;
    }

    public String getStrike_total() {
        return strike_total;
    }

    public void setStrike_total(String strike_total) {
        this.strike_total = strike_total;
    }

    public int getSource_space_id() {
        return source_space_id;
    }

    public void setSource_space_id(int source_space_id) {
        this.source_space_id = source_space_id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public int getLabel_id() {
        return label_id;
    }

    public void setLabel_id(int label_id) {
        this.label_id = label_id;
    }

    public int getRoot_cate_id() {
        return root_cate_id;
    }

    public void setRoot_cate_id(int root_cate_id) {
        this.root_cate_id = root_cate_id;
    }

    public String getRoot_cate_name() {
        return root_cate_name;
    }

    public void setRoot_cate_name(String root_cate_name) {
        this.root_cate_name = root_cate_name;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public boolean isAdd_del_item() {
        return add_del_item;
    }

    public void setAdd_del_item(boolean add_del_item) {
        this.add_del_item = add_del_item;
    }

    public int getIs_dim_space() {
        return is_dim_space;
    }

    public void setIs_dim_space(int is_dim_space) {
        this.is_dim_space = is_dim_space;
    }

    /**
     * Measurement holder with girth, wall area, extra wall area, floor area, floor height and real
     * area as Strings, plus two int flags. It can also be serialized on its own, apart from the
     * outer bean.
     */
    public static class VariableBean implements Serializable {

        /**
         * is_not_in_sum_area and is_input are int flags with no range check, and both read 0 when
         * never set.
         */
        private int is_not_in_sum_area;
        private int is_input;
        /**
         * The measurements are kept as text and are null until set, so arithmetic on them needs a
         * null check and parsing first.
         */
        private String area_girth;
        private String wall_ex_area;
        private String floor_area;
        private String floor_height;
        private String real_area;
        private String wall_area;

        public int getIs_input() {
            return is_input;
        }

        public void setIs_input(int is_input) {
            this.is_input = is_input;
        }

        public int getIs_not_in_sum_area() {
            return is_not_in_sum_area;
        }

        public void setIs_not_in_sum_area(int is_not_in_sum_area) {
            this.is_not_in_sum_area = is_not_in_sum_area;
        }

        public String getFloor_area() {
            return floor_area;
        }

        public void setFloor_area(String floor_area) {
            this.floor_area = floor_area;
        }

        public String getReal_area() {
            return real_area;
        }

        public void setReal_area(String real_area) {
            this.real_area = real_area;
        }

        public String getFloor_height() {
            return floor_height;
        }

        public void setFloor_height(String floor_height) {
            this.floor_height = floor_height;
        }

        public String getWall_area() {
            return wall_area;
        }

        public void setWall_area(String wall_area) {
            this.wall_area = wall_area;
        }

        public String getWall_ex_area() {
            return wall_ex_area;
        }

        public void setWall_ex_area(String wall_ex_area) {
            this.wall_ex_area = wall_ex_area;
        }

        public String getArea_girth() {
            return area_girth;
        }

        public void setArea_girth(String area_girth) {
            this.area_girth = area_girth;
        }
    }
}
