/*
 * Carries a coupon application: action code, apply ratio and amount, company, template id and
 * name, customer id, name and phone, process instance, state and state comment, plus an attachment
 * list. action_type is an int and apply_ratio a double; everything else is a String or a list of
 * Strings, so numbers such as the amount travel as text. There is no logic beyond getters and
 * setters.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class ApplyCouponParam {

    /**
     * action_type : 1
     * apply_ratio : 0
     * remark : 工地拆分供应商配送
     * attachment : []
     * amount_apply : 1
     * company_id : 05df54d5a96ce99
     * cps_temp_id : ad8c1824d4af5bb
     * cps_temp_name : 五金水电
     * csr_customer_id : a01d3f9dc6ac8ab
     * csr_customer_name :
     * csr_customer_phone :
     * process_instance_id : 0
     * state : Y
     * state_comment :
     */

    private int action_type;
    /**
     * A primitive double, so it reads 0.0 when never set, which matches the sample's 0. A
     * fractional ratio keeps its fraction but is subject to binary floating-point rounding.
     */
    private double apply_ratio;
    private String remark;
    /**
     * The amount is held as text, e.g. "1" in the sample, so its decimal form is exactly what the
     * caller wrote.
     */
    private String amount_apply;
    private String company_id;
    private String cps_temp_id;
    private String cps_temp_name;
    private String csr_customer_id;
    private String csr_customer_name;
    private String csr_customer_phone;
    /**
     * A String even though the sample value is 0, so a caller sets "0", not the number.
     */
    private String process_instance_id;
    /**
     * Free text; the sample uses "Y". No other value is checked here.
     */
    private String state;
    private String state_comment;
    /**
     * The sample sends an empty list. Leaving the field unset gives null instead, which is not the
     * same thing.
     */
    private List<String> attachment;

    /**
     * Returns 0 when never set, as int fields default to 0; the sample uses 1.
     */
    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public double getApply_ratio() {
        return apply_ratio;
    }

    public void setApply_ratio(double apply_ratio) {
        this.apply_ratio = apply_ratio;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<String> attachment) {
        this.attachment = attachment;
    }

    public String getAmount_apply() {
        return amount_apply;
    }

    public void setAmount_apply(String amount_apply) {
        this.amount_apply = amount_apply;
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

    public String getCps_temp_name() {
        return cps_temp_name;
    }

    public void setCps_temp_name(String cps_temp_name) {
        this.cps_temp_name = cps_temp_name;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getCsr_customer_name() {
        return csr_customer_name;
    }

    public void setCsr_customer_name(String csr_customer_name) {
        this.csr_customer_name = csr_customer_name;
    }

    public String getCsr_customer_phone() {
        return csr_customer_phone;
    }

    public void setCsr_customer_phone(String csr_customer_phone) {
        this.csr_customer_phone = csr_customer_phone;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_comment() {
        return state_comment;
    }

    public void setState_comment(String state_comment) {
        this.state_comment = state_comment;
    }
}
