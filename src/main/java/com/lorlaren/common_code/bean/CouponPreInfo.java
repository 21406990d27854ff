/*
 * Mutable holder for a set of coupon-related amounts, a ratio and int type codes, with one getter
 * and setter per field and no logic of its own. Amounts are kept as String and the ratio as a
 * primitive double, so callers convert and compare them themselves. int and double fields read 0
 * until set, and String fields read null.
 */
package com.lorlaren.common_code.bean;

public class CouponPreInfo {

    /**
     * The int codes action_type, apply_type, amount_type and is_need_oa are not validated here;
     * any value, including negative ones, is stored as given.
     */
    private int action_type;
    /**
     * The five amount fields are Strings; no method here checks that they parse as numbers or how
     * already_apply_amount relates to max_apply_amount.
     */
    private String already_apply_amount;
    private String amount_allowed;
    private String amount_apply;
    private String amount_payable;
    private int amount_type;
    private String apply_rule_id;
    private int apply_type;
    private int is_need_oa;
    private String max_apply_amount;
    /**
     * Primitive double, defaulting to 0.0, so an unset ratio and a ratio of zero look the same
     * through getMax_apply_ratio.
     */
    private double max_apply_ratio;
    private String name;
    private String temp_remark;

    public String getTemp_remark() {
        return temp_remark;
    }

    public void setTemp_remark(String temp_remark) {
        this.temp_remark = temp_remark;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public int getAmount_type() {
        return amount_type;
    }

    public void setAmount_type(int amount_type) {
        this.amount_type = amount_type;
    }

    public int getIs_need_oa() {
        return is_need_oa;
    }

    public void setIs_need_oa(int is_need_oa) {
        this.is_need_oa = is_need_oa;
    }

    public double getMax_apply_ratio() {
        return max_apply_ratio;
    }

    public void setMax_apply_ratio(double max_apply_ratio) {
        this.max_apply_ratio = max_apply_ratio;
    }

    public String getApply_rule_id() {
        return apply_rule_id;
    }

    public void setApply_rule_id(String apply_rule_id) {
        this.apply_rule_id = apply_rule_id;
    }

    public String getAlready_apply_amount() {
        return already_apply_amount;
    }

    public void setAlready_apply_amount(String already_apply_amount) {
        this.already_apply_amount = already_apply_amount;
    }

    public String getAmount_allowed() {
        return amount_allowed;
    }

    public void setAmount_allowed(String amount_allowed) {
        this.amount_allowed = amount_allowed;
    }

    public String getAmount_apply() {
        return amount_apply;
    }

    public void setAmount_apply(String amount_apply) {
        this.amount_apply = amount_apply;
    }

    public String getAmount_payable() {
        return amount_payable;
    }

    public void setAmount_payable(String amount_payable) {
        this.amount_payable = amount_payable;
    }

    public String getMax_apply_amount() {
        return max_apply_amount;
    }

    public void setMax_apply_amount(String max_apply_amount) {
        this.max_apply_amount = max_apply_amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
