/*
 * Holds one transfer-from record as plain mutable state: every field has a getter that returns the
 * stored value unchanged and a setter that overwrites it, with no validation, parsing or derived
 * values. The fields are independent, so setters may be called in any order and reads simply
 * reflect the last write. Amounts, rates, dates and several flags are kept as String, while user
 * ids, company, sort and the other flags are boxed Integer, so any field never set reads back as
 * null rather than zero or an empty string.
 */
package com.lorlaren.common_code.pages.cash.bean;

/**
 * 转出科目
 */
public class CashTransferFromListBean {

    /**
     * Both receivable values are held as text and nothing here parses them, so a caller that
     * computes with them must convert them and handle null or non-numeric content itself.
     */
    private String receivable_zero;
    private String receivable_rate;
    /**
     * Boxed Integer, so it stays null until set; assigning the getter result to an int in that
     * case throws NullPointerException.
     */
    private Integer add_user_id;
    /**
     * Dates are stored as received text with no format check, so comparing them as strings only
     * orders correctly if every value shares one fixed layout.
     */
    private String add_date;
    private String amount_type_id;
    private String biz_group_id;
    private String formula_content;
    private String amount_type_name;
    private String id;
    /**
     * This flag is a String, while is_enable, is_discount and is_transfer in the same class are
     * Integer, so a check on it needs String.equals whereas the others need intValue or
     * Integer.equals.
     */
    private String is_delete;
    private Integer is_enable;
    private String code;
    /**
     * company_id is Integer here but String in CreateDiscountParams and CashUseTypeBean, so moving
     * it between these beans needs an explicit conversion.
     */
    private Integer company_id;
    private String remark;
    /**
     * sort is a boxed Integer; a comparator that unboxes it fails with NullPointerException on any
     * record whose sort was never set.
     */
    private Integer sort;
    private String ex_second_field;
    private String name;
    private String type;
    private String ex_first_field;
    private Integer is_discount;
    private Integer update_user_id;
    private String update_date;
    private String csr_customer_id;
    /**
     * available_amount is text like the receivable fields, so a value such as "100.50" must be
     * parsed before any arithmetic.
     */
    private String available_amount;
    private String is_show;
    private Integer is_transfer;
    private String biz_plan_id;
    private String formula_type;
    private String template_item_id;


    public String getReceivable_zero() {
        return receivable_zero;
    }

    public void setReceivable_zero(String receivable_zero) {
        this.receivable_zero = receivable_zero;
    }

    public String getReceivable_rate() {
        return receivable_rate;
    }

    public void setReceivable_rate(String receivable_rate) {
        this.receivable_rate = receivable_rate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getBiz_plan_id() {
        return biz_plan_id;
    }

    public void setBiz_plan_id(String biz_plan_id) {
        this.biz_plan_id = biz_plan_id;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getAmount_type_name() {
        return amount_type_name;
    }

    public void setAmount_type_name(String amount_type_name) {
        this.amount_type_name = amount_type_name;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getFormula_type() {
        return formula_type;
    }

    public void setFormula_type(String formula_type) {
        this.formula_type = formula_type;
    }

    public String getTemplate_item_id() {
        return template_item_id;
    }

    public void setTemplate_item_id(String template_item_id) {
        this.template_item_id = template_item_id;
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

    public Integer getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public Integer getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(Integer is_enable) {
        this.is_enable = is_enable;
    }

    public String getEx_second_field() {
        return ex_second_field;
    }

    public void setEx_second_field(String ex_second_field) {
        this.ex_second_field = ex_second_field;
    }

    public Integer getIs_transfer() {
        return is_transfer;
    }

    public void setIs_transfer(Integer is_transfer) {
        this.is_transfer = is_transfer;
    }

    public String getEx_first_field() {
        return ex_first_field;
    }

    public void setEx_first_field(String ex_first_field) {
        this.ex_first_field = ex_first_field;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getAvailable_amount() {
        return available_amount;
    }

    public void setAvailable_amount(String available_amount) {
        this.available_amount = available_amount;
    }

    public Integer getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(Integer add_user_id) {
        this.add_user_id = add_user_id;
    }

    public Integer getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(Integer is_discount) {
        this.is_discount = is_discount;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public Integer getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(Integer update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the String id as stored; two beans holding the same id text are distinct objects, so
     * matching records must compare ids with equals rather than ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
