/*
 * Holds one customer's discount ticket as plain fields: the discount kind, its apply rule, money
 * limits and totals, plus a nested order scope and an empty pay config. Every amount except
 * canUseAmount is kept as text, so any arithmetic must parse it first, while checked and
 * canUseAmount are primitives that start as false and 0.0. Accessors only read or replace a field.
 * Nothing is validated, derived or kept in step between fields, so for example setting
 * total_amount leaves avail_amount and canUseAmount unchanged.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * Instances are mutable, and the string and nested-bean fields stay null until a setter fills
 * them, so callers reading order_config or pay_config must handle null.
 */
public class CustomerTicketListBean {
    private String action_type;//折扣类型id(cps）
    private String amount_type;//折扣类型id(dim）
    private String amount_type_id;
    private String apply_ratio;//应用比例
    private String apply_rule_des;//应用规则的描述
    private String apply_rule_id;//应用规则id
    private String apply_rule_name;//应用规则名称
    private String apply_type;//应用类型
    private String avail_amount;
    private String company_id;
    private String cps_temp_id;
    private String csr_customer_id;
    private String id;
    private String max_amount;//最大折扣
    private String max_radio;//最大限额比例
    private String name;//优惠券名称
    private OrderConfigBean order_config;
    private PayConfigBean pay_config;
    private String remark;//备注
    private String total_amount;//总金额
    /**
     * Selection flag held only on the object; it starts false and changes only through setChecked.
     */
    private boolean checked;
    /**
     * Unlike the text amounts above, this is a double, so it defaults to 0.0 and an unset value
     * cannot be told apart from a real zero.
     */
    private double canUseAmount;//可使用金额

    public String getApply_ratio() {
        return apply_ratio;
    }

    public void setApply_ratio(String apply_ratio) {
        this.apply_ratio = apply_ratio;
    }

    public String getApply_type() {
        return apply_type;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getAmount_type() {
        return amount_type;
    }

    public void setAmount_type(String amount_type) {
        this.amount_type = amount_type;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    public String getApply_rule_des() {
        return apply_rule_des;
    }

    public void setApply_rule_des(String apply_rule_des) {
        this.apply_rule_des = apply_rule_des;
    }

    public String getApply_rule_id() {
        return apply_rule_id;
    }

    public void setApply_rule_id(String apply_rule_id) {
        this.apply_rule_id = apply_rule_id;
    }

    public String getApply_rule_name() {
        return apply_rule_name;
    }

    public void setApply_rule_name(String apply_rule_name) {
        this.apply_rule_name = apply_rule_name;
    }

    public String getAvail_amount() {
        return avail_amount;
    }

    public void setAvail_amount(String avail_amount) {
        this.avail_amount = avail_amount;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCps_temp_id() {
        return cps_temp_id;
    }

    public void setCps_temp_id(String cps_temp_id) {
        this.cps_temp_id = cps_temp_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getMax_radio() {
        return max_radio;
    }

    public void setMax_radio(String max_radio) {
        this.max_radio = max_radio;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored nested object itself, so changes a caller makes to it are also seen
     * through this ticket.
     */
    public OrderConfigBean getOrder_config() {
        return order_config;
    }

    public void setOrder_config(OrderConfigBean order_config) {
        this.order_config = order_config;
    }

    public PayConfigBean getPay_config() {
        return pay_config;
    }

    public void setPay_config(PayConfigBean pay_config) {
        this.pay_config = pay_config;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public double getCanUseAmount() {
        return canUseAmount;
    }

    /**
     * Stores the value as given; negative or NaN values are not rejected.
     */
    public void setCanUseAmount(double canUseAmount) {
        this.canUseAmount = canUseAmount;
    }

    /**
     * Lists the scope an order is checked against: id lists and tags, plus a ratio held as text.
     * Each list is null until set, so for readers an absent list and an empty list are different
     * states.
     */
    public static class OrderConfigBean {

        private String max_ratio;
        private List<String> brand_ids;
        private List<String> cate_ids;
        private List<String> supplier_bus_ids;
        private List<String> tags;

        public List<String> getTags() {
            return tags;
        }

        /**
         * Keeps the caller's list reference without copying, so later edits to that list show up
         * here and through getTags.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<String> getBrand_ids() {
            return brand_ids;
        }

        public void setBrand_ids(List<String> brand_ids) {
            this.brand_ids = brand_ids;
        }

        public List<String> getCate_ids() {
            return cate_ids;
        }

        public void setCate_ids(List<String> cate_ids) {
            this.cate_ids = cate_ids;
        }

        public String getMax_ratio() {
            return max_ratio;
        }

        public void setMax_ratio(String max_ratio) {
            this.max_ratio = max_ratio;
        }

        public List<String> getSupplier_bus_ids() {
            return supplier_bus_ids;
        }

        public void setSupplier_bus_ids(List<String> supplier_bus_ids) {
            this.supplier_bus_ids = supplier_bus_ids;
        }
    }

    /**
     * Declares no fields or methods, so a pay_config value can only be null or present.
     */
    public static class PayConfigBean {

    }
}
