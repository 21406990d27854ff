/*
 * Holds forty-one values in a mutable bean: thirty-nine Strings, one int and one String array,
 * each with its own getter and setter. No method computes, validates or links fields, so Strings
 * and the array start null, the int starts at 0, and each getter returns exactly what its setter
 * last stored. Many fields come in id and name pairs, and some in from and to pairs. Each is set
 * one at a time, so keeping the pairs matched is up to the caller.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CashAddParams {

    /**
     * The discount amounts sit beside amount, cur_amount, received_amount and wait_amount, but
     * none is derived from another; amount "1000" with received_amount "400" leaves wait_amount
     * null unless it is set.
     */
    private String actual_discount_amount;
    private String amount;
    /**
     * Setting amount_type_id does not look up or change amount_type_name, so the pair can disagree
     * if only one side is updated.
     */
    private String amount_type_id;
    private String amount_type_name;
    private String biz_group_id;
    private String biz_group_name;
    private String biz_item_id;
    private String biz_item_name;
    /**
     * client and client_id are two independent strings; neither setter touches the other.
     */
    private String client;
    private String client_id;
    private String company_id;
    private String cps_temp_id;
    private String csr_customer_id;
    private String csr_detailed_address;
    private String csr_name;
    private String csr_phone;
    private String cur_amount;
    private String discount_biz_item_id;
    private String discount_pay_type_id;
    private String discount_pay_type_name;
    private String discount_version;
    private String file_list;
    /**
     * The from_ and to_ fields have separate setters and no check that they differ, so
     * from_amount_type_id and to_amount_type_id may hold the same id.
     */
    private String from_amount_type_id;
    private String from_amount_type_name;
    private String from_biz_group_id;
    private String from_biz_item_id;
    private String from_rec_type_id;
    /**
     * The only primitive field, so unlike the rest it can never be null and reads as 0 until set;
     * the setter accepts any int, not just 0 or 1.
     */
    private int is_owner_visible;
    /**
     * is_review and is_transfer are Strings, so callers must compare their flag values as text and
     * allow for null.
     */
    private String is_review;
    private String is_transfer;
    private String pay_type_id;
    private String pay_type_name;
    private String rec_time;
    private String received_amount;
    private String reckon_discount_amount;
    private String remark;
    private String to_amount_type_id;
    private String to_amount_type_name;
    private String user_id;
    private String wait_amount;
    /**
     * Held as an array whose length is fixed once set, so changing the number of ids means passing
     * a new array to the setter.
     */
    private String[] res_ids;

    /**
     * Accessors are grouped differently from the field list, but each pair touches only its own
     * field, so their order changes nothing.
     */
    public String getCps_temp_id() {
        return cps_temp_id;
    }

    public void setCps_temp_id(String cps_temp_id) {
        this.cps_temp_id = cps_temp_id;
    }

    public String getDiscount_biz_item_id() {
        return discount_biz_item_id;
    }

    public void setDiscount_biz_item_id(String discount_biz_item_id) {
        this.discount_biz_item_id = discount_biz_item_id;
    }

    /**
     * Returns 0 when the setter was never called, which cannot be told apart from an explicit
     * setIs_owner_visible(0).
     */
    public int getIs_owner_visible() {
        return is_owner_visible;
    }

    public void setIs_owner_visible(int is_owner_visible) {
        this.is_owner_visible = is_owner_visible;
    }

    public String getActual_discount_amount() {
        return actual_discount_amount;
    }

    public void setActual_discount_amount(String actual_discount_amount) {
        this.actual_discount_amount = actual_discount_amount;
    }

    public String getReckon_discount_amount() {
        return reckon_discount_amount;
    }

    public void setReckon_discount_amount(String reckon_discount_amount) {
        this.reckon_discount_amount = reckon_discount_amount;
    }

    public String getDiscount_pay_type_id() {
        return discount_pay_type_id;
    }

    public void setDiscount_pay_type_id(String discount_pay_type_id) {
        this.discount_pay_type_id = discount_pay_type_id;
    }

    public String getDiscount_pay_type_name() {
        return discount_pay_type_name;
    }

    public void setDiscount_pay_type_name(String discount_pay_type_name) {
        this.discount_pay_type_name = discount_pay_type_name;
    }

    public String getFrom_biz_item_id() {
        return from_biz_item_id;
    }

    public void setFrom_biz_item_id(String from_biz_item_id) {
        this.from_biz_item_id = from_biz_item_id;
    }

    public String getFrom_biz_group_id() {
        return from_biz_group_id;
    }

    public void setFrom_biz_group_id(String from_biz_group_id) {
        this.from_biz_group_id = from_biz_group_id;
    }

    public String getBiz_item_id() {
        return biz_item_id;
    }

    public void setBiz_item_id(String biz_item_id) {
        this.biz_item_id = biz_item_id;
    }

    public String getRec_time() {
        return rec_time;
    }

    public void setRec_time(String rec_time) {
        this.rec_time = rec_time;
    }

    /**
     * amount is text, so "1,000.00" and "1000" are both stored unchanged; parsing and rounding are
     * left to whoever reads it.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBiz_group_id() {
        return biz_group_id;
    }

    public void setBiz_group_id(String biz_group_id) {
        this.biz_group_id = biz_group_id;
    }

    public String getWait_amount() {
        return wait_amount;
    }

    public void setWait_amount(String wait_amount) {
        this.wait_amount = wait_amount;
    }

    public String getCsr_detailed_address() {
        return csr_detailed_address;
    }

    public void setCsr_detailed_address(String csr_detailed_address) {
        this.csr_detailed_address = csr_detailed_address;
    }

    public String getFile_list() {
        return file_list;
    }

    public void setFile_list(String file_list) {
        this.file_list = file_list;
    }

    public String getReceived_amount() {
        return received_amount;
    }

    public void setReceived_amount(String received_amount) {
        this.received_amount = received_amount;
    }

    public String getBiz_item_name() {
        return biz_item_name;
    }

    public void setBiz_item_name(String biz_item_name) {
        this.biz_item_name = biz_item_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * cur_amount has no link to amount in this class; each is read and written on its own.
     */
    public String getCur_amount() {
        return cur_amount;
    }

    public void setCur_amount(String cur_amount) {
        this.cur_amount = cur_amount;
    }

    public String getCsr_phone() {
        return csr_phone;
    }

    public void setCsr_phone(String csr_phone) {
        this.csr_phone = csr_phone;
    }

    public String getBiz_group_name() {
        return biz_group_name;
    }

    public void setBiz_group_name(String biz_group_name) {
        this.biz_group_name = biz_group_name;
    }

    public String getAmount_type_name() {
        return amount_type_name;
    }

    public void setAmount_type_name(String amount_type_name) {
        this.amount_type_name = amount_type_name;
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

    public String getCsr_name() {
        return csr_name;
    }

    public void setCsr_name(String csr_name) {
        this.csr_name = csr_name;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getPay_type_id() {
        return pay_type_id;
    }

    public void setPay_type_id(String pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getIs_review() {
        return is_review;
    }

    public void setIs_review(String is_review) {
        this.is_review = is_review;
    }

    public String getIs_transfer() {
        return is_transfer;
    }

    public void setIs_transfer(String is_transfer) {
        this.is_transfer = is_transfer;
    }

    public String getDiscount_version() {
        return discount_version;
    }

    public void setDiscount_version(String discount_version) {
        this.discount_version = discount_version;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    /**
     * Setting from_amount_type_id does not set from_amount_type_name; both must be supplied for
     * the pair to match.
     */
    public String getFrom_amount_type_id() {
        return from_amount_type_id;
    }

    public void setFrom_amount_type_id(String from_amount_type_id) {
        this.from_amount_type_id = from_amount_type_id;
    }

    public String getFrom_amount_type_name() {
        return from_amount_type_name;
    }

    public void setFrom_amount_type_name(String from_amount_type_name) {
        this.from_amount_type_name = from_amount_type_name;
    }

    public String getFrom_rec_type_id() {
        return from_rec_type_id;
    }

    public void setFrom_rec_type_id(String from_rec_type_id) {
        this.from_rec_type_id = from_rec_type_id;
    }

    public String getTo_amount_type_id() {
        return to_amount_type_id;
    }

    public void setTo_amount_type_id(String to_amount_type_id) {
        this.to_amount_type_id = to_amount_type_id;
    }

    public String getTo_amount_type_name() {
        return to_amount_type_name;
    }

    public void setTo_amount_type_name(String to_amount_type_name) {
        this.to_amount_type_name = to_amount_type_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored array itself, so writing an element of the result changes the bean, and
     * the setter keeps the caller's array the same way.
     */
    public String[] getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(String[] res_ids) {
        this.res_ids = res_ids;
    }
}
