/*
 * Holds one cash transaction record as plain data: audit fields, the csr_ customer it belongs to,
 * amount type and pay type, amount and time, business item and group, transfer, discount and
 * write-off references, running totals for its amount type, attachments, and an attached
 * CsrClient. Most values are Strings stored exactly as set, so amount, cur_amount, discount_amount
 * and refund_balance_amount must be parsed before any arithmetic. The codes type, status and
 * show_type are nullable Integer, while allow_offset is a primitive int, so an unset allow_offset
 * reads as 0 but an unset status reads as null. No method computes, validates or links fields.
 */
package com.lorlaren.common_code.pages.cash.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class CashDetailsBean {

    private String id;
    private String company_id;
    private String add_user_id;
    /**
     * Dates are plain text, so the bean does no date parsing or time-zone handling.
     */
    private String add_date;
    private String update_user_id;
    private String update_user_name;
    private String update_date;
    private String version;
    private String serial_num;      //交易流水号
    private String csr_code;
    private String csr_name;
    private String csr_phone;
    private String csr_detailed_address;
    private String csr_customer_id;
    private String csr_clue_code; //CSR客户钻石客户编码
    /**
     * A primitive int, so it cannot say "absent": a record never given this value looks the same
     * as one explicitly set to 0.
     */
    private int allow_offset;
    private String amount_type_id;
    private String amount_type_name;
    private String pay_type_id;
    private String pay_type_name;
    private String amount;
    private String rec_time;
    private String remark;
    private String tag;
    /**
     * Integer, so it may be null. Unboxing it to int, or switching on it, throws
     * NullPointerException when it is null, so check first.
     */
    private Integer type;
    private String audit_remark;
    private String process_instance_id;
    /**
     * Same null rule as type; compare it with equals or after a null check.
     */
    private Integer status;
    private String transfer_code;
    private String transfer_amount_type_name;
    private String biz_item_id;
    private String biz_item_name;
    private String apply_amount;
    private String biz_item_wait_receivable;
    private String discount_amount; //抵扣金额
    /**
     * These ids and urlList are separate fields. Filling one does not fill or check the other, so
     * their sizes or order may differ.
     */
    private List<String> res_ids;//附件id
    private String biz_code;
    private String biz_group_id;
    private String cur_amount; //操作金额
    private String discount_record_id;
    private String write_off_code; //作废核销编号
    private String formula_content; //传参公式
    /**
     * Held as text. Ordering records by this value compares characters, so "10" sorts before "9"
     * unless it is parsed first.
     */
    private String sort;
    private String user_id;
    private String template_item_id; //检测是否为自定义金额类型
    private String discount_pay_type_name; //抵扣类型名称
    private String offset_remark;
    private String amount_total_receivable; //当前金额类型总应收
    private String amount_total_received; //当前金额类型总实收
    private String refund_balance_amount; //可退款
    private String expend_amount;
    /**
     * The code is boxed and null until set. A switch on getShow_type() throws NullPointerException
     * in that case.
     */
    private Integer show_type; //1 金额类型 2 合同 3 订单 4生产单
    private String transfer_biz_type_name;
    private String add_user_name;
    /**
     * Null until set, and the setter keeps the caller's list reference.
     */
    private List<AttachmentFileBean> urlList;

    /**
     * The attached client is kept apart from the flat csr_ fields above. Setting one does not
     * update the other, so the two can disagree.
     */
    private CsrClient csrClient;
    public String getTransfer_biz_type_name() {
        return transfer_biz_type_name;
    }

    public void setTransfer_biz_type_name(String transfer_biz_type_name) {
        this.transfer_biz_type_name = transfer_biz_type_name;
    }

    public String getApply_amount() {
        return apply_amount;
    }

    public void setApply_amount(String apply_amount) {
        this.apply_amount = apply_amount;
    }

    public String getBiz_item_wait_receivable() {
        return biz_item_wait_receivable;
    }

    public void setBiz_item_wait_receivable(String biz_item_wait_receivable) {
        this.biz_item_wait_receivable = biz_item_wait_receivable;
    }

    public String getOffset_remark() {
        return offset_remark;
    }

    public void setOffset_remark(String offset_remark) {
        this.offset_remark = offset_remark;
    }

    /**
     * Returns the boxed code unchanged: null if it was never set, otherwise whatever Integer was
     * stored, including values outside 1 to 4.
     */
    public Integer getShow_type() {
        return show_type;
    }

    public void setShow_type(Integer show_type) {
        this.show_type = show_type;
    }

    public String getExpend_amount() {
        return expend_amount;
    }

    public void setExpend_amount(String expend_amount) {
        this.expend_amount = expend_amount;
    }

    public String getRefund_balance_amount() {
        return refund_balance_amount;
    }

    public void setRefund_balance_amount(String refund_balance_amount) {
        this.refund_balance_amount = refund_balance_amount;
    }

    public String getAmount_total_received() {
        return amount_total_received;
    }

    public void setAmount_total_received(String amount_total_received) {
        this.amount_total_received = amount_total_received;
    }

    public String getAmount_total_receivable() {
        return amount_total_receivable;
    }

    public void setAmount_total_receivable(String amount_total_receivable) {
        this.amount_total_receivable = amount_total_receivable;
    }

    public String getDiscount_pay_type_name() {
        return discount_pay_type_name;
    }

    public void setDiscount_pay_type_name(String discount_pay_type_name) {
        this.discount_pay_type_name = discount_pay_type_name;
    }

    public String getTemplate_item_id() {
        return template_item_id;
    }

    public void setTemplate_item_id(String template_item_id) {
        this.template_item_id = template_item_id;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    public String getTransfer_amount_type_name() {
        return transfer_amount_type_name;
    }

    public void setTransfer_amount_type_name(String transfer_amount_type_name) {
        this.transfer_amount_type_name = transfer_amount_type_name;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCsr_detailed_address() {
        return csr_detailed_address;
    }

    public void setCsr_detailed_address(String csr_detailed_address) {
        this.csr_detailed_address = csr_detailed_address;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns null if it was never set. Callers needing an int must handle that first.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDiscount_record_id() {
        return discount_record_id;
    }

    public void setDiscount_record_id(String discount_record_id) {
        this.discount_record_id = discount_record_id;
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

    public String getPay_type_id() {
        return pay_type_id;
    }

    public void setPay_type_id(String pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCsr_name() {
        return csr_name;
    }

    public void setCsr_name(String csr_name) {
        this.csr_name = csr_name;
    }

    public String getRec_time() {
        return rec_time;
    }

    public void setRec_time(String rec_time) {
        this.rec_time = rec_time;
    }

    public String getBiz_item_id() {
        return biz_item_id;
    }

    public void setBiz_item_id(String biz_item_id) {
        this.biz_item_id = biz_item_id;
    }

    /**
     * The amount is text. For example "100.50" and "100.5" are different strings but the same
     * number, so compare numerically after parsing, not with equals.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBiz_code() {
        return biz_code;
    }

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getBiz_group_id() {
        return biz_group_id;
    }

    public void setBiz_group_id(String biz_group_id) {
        this.biz_group_id = biz_group_id;
    }

    public String getFormula_content() {
        return formula_content;
    }

    public void setFormula_content(String formula_content) {
        this.formula_content = formula_content;
    }

    public String getBiz_item_name() {
        return biz_item_name;
    }

    public void setBiz_item_name(String biz_item_name) {
        this.biz_item_name = biz_item_name;
    }

    public String getCur_amount() {
        return cur_amount;
    }

    public void setCur_amount(String cur_amount) {
        this.cur_amount = cur_amount;
    }

    /**
     * Returns the sort value as text, with the ordering caveat noted on the field.
     */
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTransfer_code() {
        return transfer_code;
    }

    public void setTransfer_code(String transfer_code) {
        this.transfer_code = transfer_code;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getSerial_num() {
        return serial_num;
    }

    public void setSerial_num(String serial_num) {
        this.serial_num = serial_num;
    }

    public String getCsr_phone() {
        return csr_phone;
    }

    public void setCsr_phone(String csr_phone) {
        this.csr_phone = csr_phone;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getAmount_type_name() {
        return amount_type_name;
    }

    public void setAmount_type_name(String amount_type_name) {
        this.amount_type_name = amount_type_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    /**
     * Returns the stored list itself; changes made through it alter this record.
     */
    public List<String> getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(List<String> res_ids) {
        this.res_ids = res_ids;
    }

    public String getWrite_off_code() {
        return write_off_code;
    }

    public void setWrite_off_code(String write_off_code) {
        this.write_off_code = write_off_code;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    /**
     * May return null. Auto-unboxing into an int variable throws when it does.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<AttachmentFileBean> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<AttachmentFileBean> urlList) {
        this.urlList = urlList;
    }

    /**
     * Always returns a number, 0 when never set, because the field is a primitive int.
     */
    public int getAllow_offset() {
        return allow_offset;
    }

    public void setAllow_offset(int allow_offset) {
        this.allow_offset = allow_offset;
    }

    public String getAudit_remark() {
        return audit_remark;
    }

    public void setAudit_remark(String audit_remark) {
        this.audit_remark = audit_remark;
    }

    public String getCsr_clue_code() {
        return csr_clue_code;
    }

    public void setCsr_clue_code(String csr_clue_code) {
        this.csr_clue_code = csr_clue_code;
    }

    public String getCsr_code() {
        return csr_code;
    }

    public void setCsr_code(String csr_code) {
        this.csr_code = csr_code;
    }

    /**
     * Returns the attached client reference, or null when none was set.
     */
    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }
}
