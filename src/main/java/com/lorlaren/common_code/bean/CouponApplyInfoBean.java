/*
 * Holds the full record of one coupon application. It covers the applied, allowed and payable
 * amounts with an amount type, a numeric state with comment plus a separate exec state, the
 * workflow process instance, rule and template ids, formula text, the adding and updating users,
 * dates, a delete flag and attachments. Attachments are held twice, as attachment (a list of
 * Strings) and as attachmentFileBeanList. Neither setter fills the other, so code that loads the
 * bean must set both if both are read. Every member is a plain accessor with no validation.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class CouponApplyInfoBean {

    private String action_type;
    private String add_date;
    private String remark;
    private String add_user_id;
    /**
     * The delete flag is text and nothing here filters deleted records; callers must check it.
     */
    private String is_delete;
    private String update_date;
    /**
     * The allowed, payable and applied amounts are independent Strings, so, for example, an
     * allowed amount above the applied one is not rejected here.
     */
    private String amount_allowed;
    private String state_comment;
    private String update_user_id;
    /**
     * The execution state is a String kept apart from the int state, so updating one leaves the
     * other unchanged.
     */
    private String exec_state;
    private String process_instance_id;
    /**
     * The formula is stored as text only and is never evaluated in this class.
     */
    private String apply_formula;
    private String id;
    /**
     * The state is a primitive int, so an unset state reads 0.
     */
    private int state;
    private String amount_payable;
    private String amount_type_id;
    private String amount_apply;
    private String company_id;
    private String csr_customer_id;

    /**
     * 佣金利润率
     */

    private String apply_ratio;

    /**
     * The client object is null until set and is stored by reference.
     */
    private CsrClient csrClient;

    /**
     * The apply type is free text, and no set of allowed values is enforced here.
     */
    private String apply_type;
    /**
     * 推荐优惠券模板id
     */
    private String cps_temp_id;
    /**
     * 优惠券模板id
     */
    private String apply_rule_id;
    /**
     * 优惠券模板名称
     */
    private String cps_temp_name;
    /**
     * 附件
     */
    private List<String> attachment;

    /**
     * This list is filled only through its own setter and is null until then; it is not built from
     * attachment.
     */
    private List<AttachmentFileBean> attachmentFileBeanList;

    public String getCps_temp_name() {
        return cps_temp_name;
    }

    public void setCps_temp_name(String cps_temp_name) {
        this.cps_temp_name = cps_temp_name;
    }

    /**
     * The getter returns the stored list itself, so changes made by a caller show up in this bean.
     */
    public List<AttachmentFileBean> getAttachmentFileBeanList() {
        return attachmentFileBeanList;
    }

    public void setAttachmentFileBeanList(List<AttachmentFileBean> attachmentFileBeanList) {
        this.attachmentFileBeanList = attachmentFileBeanList;
    }

    public List<String> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<String> attachment) {
        this.attachment = attachment;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    /**
     * The ratio is returned as stored text; a caller doing arithmetic on it must parse it and
     * handle null.
     */
    public String getApply_ratio() {
        return apply_ratio;
    }

    public void setApply_ratio(String apply_ratio) {
        this.apply_ratio = apply_ratio;
    }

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

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getCps_temp_id() {
        return cps_temp_id;
    }

    public void setCps_temp_id(String cps_temp_id) {
        this.cps_temp_id = cps_temp_id;
    }

    public String getAmount_payable() {
        return amount_payable;
    }

    public void setAmount_payable(String amount_payable) {
        this.amount_payable = amount_payable;
    }

    public String getAmount_apply() {
        return amount_apply;
    }

    public void setAmount_apply(String amount_apply) {
        this.amount_apply = amount_apply;
    }

    public String getState_comment() {
        return state_comment;
    }

    public void setState_comment(String state_comment) {
        this.state_comment = state_comment;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getAmount_allowed() {
        return amount_allowed;
    }

    public void setAmount_allowed(String amount_allowed) {
        this.amount_allowed = amount_allowed;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getApply_rule_id() {
        return apply_rule_id;
    }

    public void setApply_rule_id(String apply_rule_id) {
        this.apply_rule_id = apply_rule_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getExec_state() {
        return exec_state;
    }

    public void setExec_state(String exec_state) {
        this.exec_state = exec_state;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    /**
     * The formula text is returned unchanged, exactly as it was set.
     */
    public String getApply_formula() {
        return apply_formula;
    }

    public void setApply_formula(String apply_formula) {
        this.apply_formula = apply_formula;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A returned 0 may mean the state was never set, since primitive ints have no null.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getApply_type() {
        return apply_type;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }
}
