/*
 * Holds one pricing bill for list display as plain fields with a getter and setter each. Ids,
 * names and dates are strings returned as stored, while flags and type codes are ints that default
 * to 0 when absent. Only three getters change what they return: getBuild_name and getBuild_num
 * replace null or empty with "", and getIs_publish turns the int flag into a boolean.
 */
package com.lorlaren.common_code.pages.price.bean;

import android.text.TextUtils;

public class PriceListBean {

    private String id;
    private String code;
    private String user_id;
    private String title;
    private String build_name;
    private String build_num;
    private String csr_name;
    private String csr_customer_id;

    private String process_remark;
    private String avater;
    private String clue_code;
    private String add_name;
    private String build_id;
    private String add_date;
    private String update_date;
    private String company_id;
    private String source_bill_id;
    /**
     * Stored as a String, unlike the int is_ fields below, so it is compared as text.
     */
    private String is_need_olca;
    private String address;

    /**
     * These int flags read as 0 when absent, which the code cannot tell apart from an explicit 0.
     */
    private int is_allow_audit;
    /**
     * Kept as a raw int; this class does not check it against any set of known codes.
     */
    private int bill_state;
    private int is_enable_change;
    private int is_delete;
    private int is_audit;
    private int price_type;
    private int bill_type;
    private int is_publish;
    private int is_not_need_required;
    private int is_not_show_price;
    /**
     * A string, not an int like the flags above.
     */
    private String strike;

    public int getIs_not_need_required() {
        return is_not_need_required;
    }

    public void setIs_not_need_required(int is_not_need_required) {
        this.is_not_need_required = is_not_need_required;
    }

    public int getIs_not_show_price() {
        return is_not_show_price;
    }

    public void setIs_not_show_price(int is_not_show_price) {
        // This and is_not_need_required are ints returned as stored; this class does not turn them
        // into booleans the way it does is_publish.
        this.is_not_show_price = is_not_show_price;
    }

    public String getCsr_name() {
        return csr_name;
    }

    public void setCsr_name(String csr_name) {
        this.csr_name = csr_name;
    }

    public String getClue_code() {
        return clue_code;
    }

    public void setClue_code(String clue_code) {
        this.clue_code = clue_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIs_need_olca() {
        return is_need_olca;
    }

    public void setIs_need_olca(String is_need_olca) {
        this.is_need_olca = is_need_olca;
    }

    /**
     * 工程Id
     */

    public String getBuild_id() {
        // Returned as stored, so it may be null, unlike the build name and number getters below.
        return build_id;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getBuild_name() {
        // TextUtils.isEmpty is true for both null and "", so a null name comes back as "" and
        // callers never get null from here.
        return TextUtils.isEmpty(build_name) ? "" : build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getBuild_num() {
        // Same rule as the build name: null or empty gives "".
        return TextUtils.isEmpty(build_num) ? "" : build_num;
    }

    public void setBuild_num(String build_num) {
        this.build_num = build_num;
    }

    public String getAddress() {
        // Unlike the build getters, address is returned as is and can be null.
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public String getAdd_name() {
        return add_name;
    }

    public void setAdd_name(String add_name) {
        this.add_name = add_name;
    }

    public String getProcess_remark() {
        return process_remark;
    }

    public void setProcess_remark(String process_remark) {
        this.process_remark = process_remark;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public int getIs_allow_audit() {
        return is_allow_audit;
    }

    public void setIs_allow_audit(int is_allow_audit) {
        this.is_allow_audit = is_allow_audit;
    }

    public int getBill_state() {
        return bill_state;
    }

    public void setBill_state(int bill_state) {
        this.bill_state = bill_state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_enable_change() {
        return is_enable_change;
    }

    public void setIs_enable_change(int is_enable_change) {
        this.is_enable_change = is_enable_change;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_audit() {
        return is_audit;
    }

    public void setIs_audit(int is_audit) {
        this.is_audit = is_audit;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    /**
     * True only when the stored int is exactly 1; 0, the default, or any other value reads false.
     * The getter returns boolean while the setter takes int.
     */
    public boolean getIs_publish() {
        return is_publish==1;
    }

    /**
     * Stores the raw int; any value other than 1 later reads false through getIs_publish.
     */
    public void setIs_publish(int is_publish) {
        this.is_publish = is_publish;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getStrike() {
        return strike;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }

    public String getSource_bill_id() {
        return source_bill_id;
    }

    public void setSource_bill_id(String source_bill_id) {
        this.source_bill_id = source_bill_id;
    }

    /**
     * 添加人id
     */

    public String getAdd_user_id() {
        // Returned as stored; null if never set.
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    /**
     * Declared after their accessors; where a field sits in the class has no effect.
     */
    private String add_user_id;
    private String update_user_id;

    public String getId() {
        // Returns the raw id, null if never set.
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }
}
