/*
 * Mutable data holder for one coupon record. It has flat fields reached only through getters and
 * setters, plus a nested OrderConfigBean that order_config points to. No method computes or checks
 * anything. Each setter stores its argument as given and each getter returns the stored value or
 * reference, so the maps, the lists and the nested object are shared with whoever passed them in
 * rather than copied.
 */
package com.lorlaren.common_code.bean;

import java.util.List;
import java.util.Map;

public class CouponBean {

    /**
     * Primitive int fields such as this one read 0 until set, so a caller cannot tell an unset
     * value from an explicit zero.
     */
    private int action_type;
    /**
     * add_date and update_date are Strings with no format check, so comparing or sorting them as
     * dates needs parsing by the caller.
     */
    private String add_date;
    private String add_user_id;
    private String amount_type_id;
    private int apply_type;
    /**
     * cate_map and supplier_map keep the passed Map reference, not a copy, so changes the caller
     * makes after setting show through the getter; both are null until set.
     */
    private Map<String, String> cate_map;
    private String company_id;
    private String id;
    /**
     * Backs two accessor pairs, isSelect/setSelect and getIsSelect/setIsSelect, which read and
     * write this same field, so either pair may be used and both see the same value.
     */
    private boolean isSelect;
    private String is_show;
    /**
     * max_amount is a String, so any limit it holds must be parsed before numeric comparison;
     * nothing in this class does that.
     */
    private String max_amount;
    /**
     * Boxed Double, so it is null until set and unboxing it into a double without a null check
     * throws NullPointerException; the nested OrderConfigBean keeps its own max_ratio as a
     * primitive double instead.
     */
    private Double max_radio;
    private String name;
    /**
     * Null until setOrder_config is called, so code reading through getOrder_config must check for
     * null before touching the nested lists.
     */
    private CouponBean.OrderConfigBean order_config;
    private String remark;
    private int is_need_oa;

    public int getIs_need_oa() {
        return is_need_oa;
    }

    public void setIs_need_oa(int is_need_oa) {
        this.is_need_oa = is_need_oa;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Declared between accessors, which Java allows; it behaves like the fields above and, like
     * cate_map, holds the caller's Map reference as given.
     */
    private Map<String, String> supplier_map;
    private String update_date;

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public Map<String, String> getCate_map() {
        return cate_map;
    }

    public void setCate_map(Map<String, String> cate_map) {
        this.cate_map = cate_map;
    }

    public Map<String, String> getSupplier_map() {
        return supplier_map;
    }

    public void setSupplier_map(Map<String, String> supplier_map) {
        this.supplier_map = supplier_map;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    private String update_user_id;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public OrderConfigBean getOrder_config() {
        return order_config;
    }

    public void setOrder_config(OrderConfigBean order_config) {
        this.order_config = order_config;
    }

    public Double getMax_radio() {
        return max_radio;
    }

    public void setMax_radio(Double max_radio) {
        this.max_radio = max_radio;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    /**
     * Static nested, so it can be created on its own with new CouponBean.OrderConfigBean() and
     * carries no link to any enclosing CouponBean.
     */
    public static class OrderConfigBean {

        /**
         * Primitive double, so it reads 0.0 when unset and can never be null, unlike the outer
         * max_radio.
         */
        private double max_ratio;
        /**
         * Each List field stores the caller's List reference directly and is null until its setter
         * runs.
         */
        private List<String> brand_ids;
        private List<String> cate_ids;
        private List<String> supplier_bus_ids;
        private List<String> tags;
        private List<String> brand_names;

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<String> getBrand_names() {
            return brand_names;
        }

        public void setBrand_names(List<String> brand_names) {
            this.brand_names = brand_names;
        }

        public List<String> getSupplier_bus_ids() {
            return supplier_bus_ids;
        }

        public void setSupplier_bus_ids(List<String> supplier_bus_ids) {
            this.supplier_bus_ids = supplier_bus_ids;
        }

        public double getMax_ratio() {
            return max_ratio;
        }

        public void setMax_ratio(double max_ratio) {
            this.max_ratio = max_ratio;
        }

        public List<String> getCate_ids() {
            return cate_ids;
        }

        public void setCate_ids(List<String> cate_ids) {
            this.cate_ids = cate_ids;
        }

        public List<String> getBrand_ids() {
            return brand_ids;
        }

        public void setBrand_ids(List<String> brand_ids) {
            this.brand_ids = brand_ids;
        }
    }
}
