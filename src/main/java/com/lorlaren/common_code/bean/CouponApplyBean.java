/*
 * Holds one coupon application record: the requested amount, company and customer ids, the
 * workflow process instance, the last updater and update time, a numeric state with its comment,
 * and the chosen coupon template. The customer name and phone strings sit beside a separate
 * CsrClient reference, and nothing here keeps them in step. Every member is a plain accessor with
 * no checks, so whatever a caller sets is returned unchanged.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

public class CouponApplyBean {

    /**
     * The requested amount is text, so no numeric range or format is enforced when it is set.
     */
    private String amount_apply;
    private String company_id;
    private String csr_customer_id;
    private String process_instance_id;
    private String update_user_id;
    private String update_user_name;
    /**
     * The state is a primitive int, so an unset state reads 0 and cannot be told apart from a
     * state explicitly set to 0.
     */
    private int state;
    private String update_date;
    private String state_comment;
    private String id;

    private String csr_customer_name;
    private String csr_customer_phone;

    /**
     * The activity flag is an independent string; it is not tied to whether csrClient is set.
     */
    private String is_csr_activity;
    /**
     * The client object is stored by reference and is null until setCsrClient runs.
     */
    private CsrClient csrClient;

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * These template fields are declared partway through the class, which has no effect on
     * behaviour.
     */
    private String cps_temp_id;
    private String cps_temp_name;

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }



    /**
     * The state comment is stored separately from state, so changing one leaves the other as it
     * was.
     */
    public String getState_comment() {
        return state_comment;
    }

    public void setState_comment(String state_comment) {
        this.state_comment = state_comment;
    }

    public String getIs_csr_activity() {
        return is_csr_activity;
    }

    public void setIs_csr_activity(String is_csr_activity) {
        this.is_csr_activity = is_csr_activity;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

}
