/*
 * Holds the settings of one record as a mutable bean: twenty-six String fields and six lists of
 * string ids, each with its own getter and setter. Every flag, ratio, date and sort value is
 * stored as text, and nothing is parsed, compared or validated here, so callers decide what each
 * value means. List getters return the stored list itself, so the bean and its callers share the
 * same object.
 */
package com.lorlaren.common_code.pages.cash.bean;

import java.util.List;

public class AmountTypeInfoBean {

    /**
     * Dates are plain text with no enforced format, so whatever the setter receives, even an empty
     * string, comes back unchanged; sorting or comparing dates is left to callers.
     */
    private String add_date;
    private String add_user_id;
    private String biz_type;
    private String code;
    private String company_id;
    /**
     * Role-id lists may be null, empty or hold duplicates; the bean stores whatever list it is
     * given and never checks membership.
     */
    private List<String> discount_apply_role_ids;
    private String ex_first_field;
    private String ex_second_field;
    private String id;
    private String is_discount;
    /**
     * The is_ flags are Strings rather than booleans, so "1", "true" and "" are all kept verbatim
     * and null stays distinct from each of them; code testing a flag must compare text and handle
     * null.
     */
    private String is_enable;
    private String is_owner;
    private String is_support_invoice;
    private String is_transfer;
    /**
     * The two expend ratios are independent strings with no ordering check, so min "0.8" with max
     * "0.5" is accepted; any range test must parse both values first.
     */
    private String max_expend_ratio;
    private String min_expend_ratio;
    private String name;
    private List<String> read_expend_role_ids;
    private List<String> read_role_ids;
    private List<String> refund_role_ids;
    /**
     * sort is text, so ordering records with String comparison puts "10" before "9", because '1'
     * sorts below '9'; numeric order needs the values parsed.
     */
    private String sort;
    /**
     * The submit_ fields hold text only; nothing here evaluates submit_formula or applies
     * submit_percent, so their meaning lives wherever they are read.
     */
    private String submit_formula;
    private String submit_greater_zero;
    private String submit_less_zero;
    private String submit_percent;
    private String submit_production;
    private String submit_with_brand;
    private String to_third_party;
    private List<String> transfer_amount_type_ids;
    private String update_date;
    private String update_user_id;
    private List<String> write_role_ids;

    /**
     * Accessors do not follow the field order, but each pair reads and writes only its own field,
     * so their order has no effect on behaviour.
     */
    public String getSubmit_percent() {
        return submit_percent;
    }

    public void setSubmit_percent(String submit_percent) {
        this.submit_percent = submit_percent;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }

    public String getMin_expend_ratio() {
        return min_expend_ratio;
    }

    public void setMin_expend_ratio(String min_expend_ratio) {
        this.min_expend_ratio = min_expend_ratio;
    }

    public String getSubmit_formula() {
        return submit_formula;
    }

    public void setSubmit_formula(String submit_formula) {
        this.submit_formula = submit_formula;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubmit_greater_zero() {
        return submit_greater_zero;
    }

    public void setSubmit_greater_zero(String submit_greater_zero) {
        this.submit_greater_zero = submit_greater_zero;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getMax_expend_ratio() {
        return max_expend_ratio;
    }

    public void setMax_expend_ratio(String max_expend_ratio) {
        this.max_expend_ratio = max_expend_ratio;
    }

    public String getIs_owner() {
        return is_owner;
    }

    public void setIs_owner(String is_owner) {
        this.is_owner = is_owner;
    }

    public String getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    public String getEx_second_field() {
        return ex_second_field;
    }

    public void setEx_second_field(String ex_second_field) {
        this.ex_second_field = ex_second_field;
    }

    public String getTo_third_party() {
        return to_third_party;
    }

    public void setTo_third_party(String to_third_party) {
        this.to_third_party = to_third_party;
    }

    public String getSubmit_with_brand() {
        return submit_with_brand;
    }

    public void setSubmit_with_brand(String submit_with_brand) {
        this.submit_with_brand = submit_with_brand;
    }

    public String getIs_transfer() {
        return is_transfer;
    }

    public void setIs_transfer(String is_transfer) {
        this.is_transfer = is_transfer;
    }

    public String getEx_first_field() {
        return ex_first_field;
    }

    public void setEx_first_field(String ex_first_field) {
        this.ex_first_field = ex_first_field;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_support_invoice() {
        return is_support_invoice;
    }

    public void setIs_support_invoice(String is_support_invoice) {
        this.is_support_invoice = is_support_invoice;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getSubmit_less_zero() {
        return submit_less_zero;
    }

    public void setSubmit_less_zero(String submit_less_zero) {
        this.submit_less_zero = submit_less_zero;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubmit_production() {
        return submit_production;
    }

    public void setSubmit_production(String submit_production) {
        this.submit_production = submit_production;
    }

    /**
     * Like the other list getters, this returns the stored list, so adding a role id to the result
     * changes the bean without any setter call.
     */
    public List<String> getRefund_role_ids() {
        return refund_role_ids;
    }

    public void setRefund_role_ids(List<String> refund_role_ids) {
        this.refund_role_ids = refund_role_ids;
    }

    public List<String> getWrite_role_ids() {
        return write_role_ids;
    }

    public void setWrite_role_ids(List<String> write_role_ids) {
        this.write_role_ids = write_role_ids;
    }

    public List<String> getRead_role_ids() {
        return read_role_ids;
    }

    public void setRead_role_ids(List<String> read_role_ids) {
        this.read_role_ids = read_role_ids;
    }

    /**
     * No method keeps this list consistent with is_transfer; each is set on its own, so the list
     * can be filled whatever the flag holds.
     */
    public List<String> getTransfer_amount_type_ids() {
        return transfer_amount_type_ids;
    }

    public void setTransfer_amount_type_ids(List<String> transfer_amount_type_ids) {
        this.transfer_amount_type_ids = transfer_amount_type_ids;
    }

    public List<String> getRead_expend_role_ids() {
        return read_expend_role_ids;
    }

    public void setRead_expend_role_ids(List<String> read_expend_role_ids) {
        this.read_expend_role_ids = read_expend_role_ids;
    }

    public List<String> getDiscount_apply_role_ids() {
        return discount_apply_role_ids;
    }

    /**
     * The setter keeps the caller's reference, and passing null makes the getter return null
     * rather than an empty list.
     */
    public void setDiscount_apply_role_ids(List<String> discount_apply_role_ids) {
        this.discount_apply_role_ids = discount_apply_role_ids;
    }
}
