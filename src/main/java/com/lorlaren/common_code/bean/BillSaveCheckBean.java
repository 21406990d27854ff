/*
 * Describes a bill as a String id plus two lists: line items, whose fields are almost all Strings,
 * and additions, whose numeric fields are primitive ints. The classes only get and set fields;
 * nothing validates, converts or totals, so any check or sum must be done by the caller on the
 * values read here. Unlike the beans in BillPriceWoodZipBean, none of these classes implements
 * Serializable, so they cannot be written through Java object serialization as they stand.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * Both lists start null and stay null until set, and the getters hand back the stored list itself,
 * so adding to a returned list changes this bean.
 */
public class BillSaveCheckBean {

    /**
     * Kept as a String, while the id fields in AdditionVoListBean are ints, so any comparison
     * between this id and those needs an explicit conversion first.
     */
    private String id;
    private List<AdditionVoListBean> addition_vo_list;
    private List<ItemVoListBean> item_vo_list;

    public List<AdditionVoListBean> getAddition_vo_list() {
        return addition_vo_list;
    }

    public void setAddition_vo_list(List<AdditionVoListBean> addition_vo_list) {
        this.addition_vo_list = addition_vo_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ItemVoListBean> getItem_vo_list() {
        return item_vo_list;
    }

    public void setItem_vo_list(List<ItemVoListBean> item_vo_list) {
        this.item_vo_list = item_vo_list;
    }

    /**
     * Every field except labels and add_time is a String, so values such as price, cost, num and
     * profit are text; arithmetic on them needs parsing, and Integer.parseInt or
     * Double.parseDouble throws on non-numeric text.
     */
    public static class ItemVoListBean {
        private String obj_id;
        /**
         * One of three unit ids on an item, with unit_id and sm_unit_id; all are Strings and
         * nothing here checks that they agree.
         */
        private String bj_unit_id;
        private String strike_opr;
        private String strike_total;
        private String st_num;
        private String cover;
        private String unit_id;
        private String rep_code;
        private String num_bj;
        /**
         * A String here but an int in AdditionVoListBean, so code moving a value between the two
         * classes must convert it.
         */
        private String dct_price;
        private String spu_type;
        private String num_sm;
        private String obj_name;
        private String def_id;
        private String d_num_sm;
        /**
         * Kept as text, so the string is preserved exactly; converting through double rather than
         * BigDecimal can add binary rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private String price;
        private String d_num_bj;
        private String d_cost_total;
        private String d_strike_total;
        private String cause;
        private String temp_id;
        private String super_item_id;
        /**
         * Stored as a String rather than a boolean, so testing it is a text comparison, and a null
         * value must be handled before calling equals on it.
         */
        private String is_apply;
        private String item_type;
        private String d_num;
        private String obj_status;
        private String cost_total;
        private String item_name;
        private String sm_unit_id;
        private String profit;
        private String cost;
        private String sd_num;
        private String s_num_sm;
        private String num;
        private String brand_name;
        /**
         * The only list field of an item; it is null until set, and the getter returns the stored
         * list itself.
         */
        private List<String> labels;
        /**
         * A boxed Long rather than a long, so it stays null when never set; unboxing it into a
         * long in that case throws NullPointerException.
         */
        private Long add_time;
        /**
         * Like is_apply, a String compared as text rather than a boolean.
         */
        private String is_obj_del;
        private String item_id;
        private String obj_code;
        private String obj_title;
        private String quota_sub_num;
        private String reason;
        /**
         * Both range bounds are Strings, so comparing them directly is lexicographic:
         * "9".compareTo("10") is positive, so "9" sorts after "10"; parse both before any range
         * check.
         */
        private String rep_range_max_price;
        private String rep_range_min_price;
        private String s_num;
        private String s_num_bj;
        private String sd_num_bj;
        private String sd_num_sm;
        private String sku_model;
        private String sku_size;
        private String space_id;
        private String state_code;
        /**
         * Held as text alongside strike_opr and strike_total; nothing in this class keeps the
         * three consistent with one another.
         */
        private String strike;
        private String t_num;

        /**
         * The accessors below only read or replace a field; none trims, parses or substitutes a
         * default, so a null stored comes back as null.
         */
        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getBj_unit_id() {
            return bj_unit_id;
        }

        public void setBj_unit_id(String bj_unit_id) {
            this.bj_unit_id = bj_unit_id;
        }

        public String getStrike_opr() {
            return strike_opr;
        }

        public void setStrike_opr(String strike_opr) {
            this.strike_opr = strike_opr;
        }

        public String getStrike_total() {
            return strike_total;
        }

        public void setStrike_total(String strike_total) {
            this.strike_total = strike_total;
        }

        public String getSt_num() {
            return st_num;
        }

        public void setSt_num(String st_num) {
            this.st_num = st_num;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public String getRep_code() {
            return rep_code;
        }

        public void setRep_code(String rep_code) {
            this.rep_code = rep_code;
        }

        public String getNum_bj() {
            return num_bj;
        }

        public void setNum_bj(String num_bj) {
            this.num_bj = num_bj;
        }

        public String getDct_price() {
            return dct_price;
        }

        public void setDct_price(String dct_price) {
            this.dct_price = dct_price;
        }

        public String getSpu_type() {
            return spu_type;
        }

        public void setSpu_type(String spu_type) {
            this.spu_type = spu_type;
        }

        public String getNum_sm() {
            return num_sm;
        }

        public void setNum_sm(String num_sm) {
            this.num_sm = num_sm;
        }

        public String getObj_name() {
            return obj_name;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name;
        }

        public String getDef_id() {
            return def_id;
        }

        public void setDef_id(String def_id) {
            this.def_id = def_id;
        }

        public String getD_num_sm() {
            return d_num_sm;
        }

        public void setD_num_sm(String d_num_sm) {
            this.d_num_sm = d_num_sm;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getD_num_bj() {
            return d_num_bj;
        }

        public void setD_num_bj(String d_num_bj) {
            this.d_num_bj = d_num_bj;
        }

        public String getD_cost_total() {
            return d_cost_total;
        }

        public void setD_cost_total(String d_cost_total) {
            this.d_cost_total = d_cost_total;
        }

        public String getD_strike_total() {
            return d_strike_total;
        }

        public void setD_strike_total(String d_strike_total) {
            this.d_strike_total = d_strike_total;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getTemp_id() {
            return temp_id;
        }

        public void setTemp_id(String temp_id) {
            this.temp_id = temp_id;
        }

        public String getSuper_item_id() {
            return super_item_id;
        }

        public void setSuper_item_id(String super_item_id) {
            this.super_item_id = super_item_id;
        }

        public String getIs_apply() {
            return is_apply;
        }

        public void setIs_apply(String is_apply) {
            this.is_apply = is_apply;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getD_num() {
            return d_num;
        }

        public void setD_num(String d_num) {
            this.d_num = d_num;
        }

        public String getObj_status() {
            return obj_status;
        }

        public void setObj_status(String obj_status) {
            this.obj_status = obj_status;
        }

        public String getCost_total() {
            return cost_total;
        }

        public void setCost_total(String cost_total) {
            this.cost_total = cost_total;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getSm_unit_id() {
            return sm_unit_id;
        }

        public void setSm_unit_id(String sm_unit_id) {
            this.sm_unit_id = sm_unit_id;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getSd_num() {
            return sd_num;
        }

        public void setSd_num(String sd_num) {
            this.sd_num = sd_num;
        }

        public String getS_num_sm() {
            return s_num_sm;
        }

        public void setS_num_sm(String s_num_sm) {
            this.s_num_sm = s_num_sm;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public List<String> getLabels() {
            return labels;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * through this bean.
         */
        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public Long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(Long add_time) {
            this.add_time = add_time;
        }

        public String getIs_obj_del() {
            return is_obj_del;
        }

        public void setIs_obj_del(String is_obj_del) {
            this.is_obj_del = is_obj_del;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getObj_code() {
            return obj_code;
        }

        public void setObj_code(String obj_code) {
            this.obj_code = obj_code;
        }

        public String getObj_title() {
            return obj_title;
        }

        public void setObj_title(String obj_title) {
            this.obj_title = obj_title;
        }

        public String getQuota_sub_num() {
            return quota_sub_num;
        }

        public void setQuota_sub_num(String quota_sub_num) {
            this.quota_sub_num = quota_sub_num;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRep_range_max_price() {
            return rep_range_max_price;
        }

        public void setRep_range_max_price(String rep_range_max_price) {
            this.rep_range_max_price = rep_range_max_price;
        }

        public String getRep_range_min_price() {
            return rep_range_min_price;
        }

        public void setRep_range_min_price(String rep_range_min_price) {
            this.rep_range_min_price = rep_range_min_price;
        }

        public String getS_num() {
            return s_num;
        }

        public void setS_num(String s_num) {
            this.s_num = s_num;
        }

        public String getS_num_bj() {
            return s_num_bj;
        }

        public void setS_num_bj(String s_num_bj) {
            this.s_num_bj = s_num_bj;
        }

        public String getSd_num_bj() {
            return sd_num_bj;
        }

        public void setSd_num_bj(String sd_num_bj) {
            this.sd_num_bj = sd_num_bj;
        }

        public String getSd_num_sm() {
            return sd_num_sm;
        }

        public void setSd_num_sm(String sd_num_sm) {
            this.sd_num_sm = sd_num_sm;
        }

        public String getSku_model() {
            return sku_model;
        }

        public void setSku_model(String sku_model) {
            this.sku_model = sku_model;
        }

        public String getSku_size() {
            return sku_size;
        }

        public void setSku_size(String sku_size) {
            this.sku_size = sku_size;
        }

        public String getSpace_id() {
            return space_id;
        }

        public void setSpace_id(String space_id) {
            this.space_id = space_id;
        }

        public String getState_code() {
            return state_code;
        }

        public void setState_code(String state_code) {
            this.state_code = state_code;
        }

        public String getStrike() {
            return strike;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }

        public String getT_num() {
            return t_num;
        }

        public void setT_num(String t_num) {
            this.t_num = t_num;
        }
    }

    /**
     * Numeric fields here are primitive ints: a new instance reads 0 for each, a set value of 0
     * cannot be told apart from one never set, and each is capped at 2147483647 by the int range.
     */
    public static class AdditionVoListBean {
        private String des;
        /**
         * An int, so it holds whole numbers only; a value such as 12.5 has to be rounded or scaled
         * by whoever sets it.
         */
        private int money;
        private int bill_id;
        private int addition_id;
        private int dct_price;
        private int company_id;
        private String addition_item_name;
        /**
         * Separate from the enclosing bean's String id; this one is an int field of the addition
         * entry itself.
         */
        private int id;
        /**
         * Plain text that nothing in this class evaluates, so it is only carried along as given.
         */
        private String calc_str;
        private String addition_name;
        private int addition_item_id;

        public int getBill_id() {
            return bill_id;
        }

        /**
         * Setters here take primitives, so none can receive null; a caller passing an Integer that
         * is null gets a NullPointerException from unboxing before the setter runs.
         */
        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }

        public int getAddition_id() {
            return addition_id;
        }

        public void setAddition_id(int addition_id) {
            this.addition_id = addition_id;
        }

        public int getDct_price() {
            return dct_price;
        }

        public void setDct_price(int dct_price) {
            this.dct_price = dct_price;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getAddition_item_name() {
            return addition_item_name;
        }

        public void setAddition_item_name(String addition_item_name) {
            this.addition_item_name = addition_item_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCalc_str() {
            return calc_str;
        }

        public void setCalc_str(String calc_str) {
            this.calc_str = calc_str;
        }

        public String getAddition_name() {
            return addition_name;
        }

        public void setAddition_name(String addition_name) {
            this.addition_name = addition_name;
        }

        public int getAddition_item_id() {
            return addition_item_id;
        }

        public void setAddition_item_id(int addition_item_id) {
            this.addition_item_id = addition_item_id;
        }
    }
}
