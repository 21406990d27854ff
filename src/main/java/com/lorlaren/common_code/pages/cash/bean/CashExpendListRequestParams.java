/*
 * Collects the filter, sort and paging values for an expense list query as plain fields with
 * getters and setters. Nothing is checked or defaulted beyond Java's own rules, so page and
 * page_size start at 0 and every other field starts at null.
 */
package com.lorlaren.common_code.pages.cash.bean;

import java.util.List;

public class CashExpendListRequestParams {
    private String csr_customer_id; //客户id集合
    /**
     * Unlike the other filters, this is a list of Integer ids. The setter keeps the caller's list,
     * so later changes to that list alter this request.
     */
    private List<Integer> amount_type_ids; //付款方式id
    private String from_date;   //起始时间
    private String supply_company_id;   //供应商id集合
    private String to_date; //结束时间
    private String outgo_type_id;  //支出类型
    private String status;   //状态
    private String keyword; //搜索时的关键字
    private String operator_id;   //申请人
    /**
     * page and page_size are int rather than String, so an unset value is 0, not null, and cannot
     * be told apart from an explicit 0.
     */
    private int page;
    private int page_size;
    private String auth_role;
    /**
     * date_sort is free text; this class does not restrict which values are allowed.
     */
    private String date_sort;  //时间排序

    public String getOutgo_type_id() {
        return outgo_type_id;
    }

    public void setOutgo_type_id(String outgo_type_id) {
        this.outgo_type_id = outgo_type_id;
    }

    public String getAuth_role() {
        return auth_role;
    }

    public void setAuth_role(String auth_role) {
        this.auth_role = auth_role;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getSupply_company_id() {
        return supply_company_id;
    }

    public void setSupply_company_id(String supply_company_id) {
        this.supply_company_id = supply_company_id;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public List<Integer> getAmount_type_ids() {
        return amount_type_ids;
    }

    public void setAmount_type_ids(List<Integer> amount_type_ids) {
        this.amount_type_ids = amount_type_ids;
    }

    public String getDate_sort() {
        return date_sort;
    }

    public void setDate_sort(String date_sort) {
        this.date_sort = date_sort;
    }

}
