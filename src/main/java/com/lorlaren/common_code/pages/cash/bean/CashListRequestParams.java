/*
 * Collects the filters for a cash receipt list query: company, keyword, status, paging, amount
 * type and user id lists, customer id, and date sort order. Each accessor only reads or writes its
 * field, and list fields are stored by reference.
 */
package com.lorlaren.common_code.pages.cash.bean;

import java.util.List;

public class CashListRequestParams {


    //公司id
    private String company_id;
    //搜索关键词（收款记录编号、业务号、客户手机号后四位等）
    private String keyword;
    //状态  0待审核 1审核通过 2未通过 3已删除  -1 审核中
    //字段可多选
    private String status;
    //当前页
    private int page;
    //页条目数
    private String page_size;
    //收款项名称id 可多选
    private List<String> amount_type_ids;
    //排除收款类型 1普通 2折扣 3押金  4设计费
    private List<String> exclude_types;
  //用户id  可多选
    private List<String> user_ids;
    //客户id
    private String csr_customer_id;
    //入账时间排序  -1降序 1升序
    private String date_sort;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getDate_sort() {
        return date_sort;
    }

    public void setDate_sort(String date_sort) {
        this.date_sort = date_sort;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * page is an int and defaults to 0 when unset, while page_size is a String and defaults to
     * null. The two must each be set in their own type.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    /**
     * The status codes listed on this field differ from those listed on
     * CashListBean.ItemsBean.status. For example, 2 means not passed here but deleted there, so a
     * value can't be carried from one to the other unchecked.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getAmount_type_ids() {
        return amount_type_ids;
    }

    public void setAmount_type_ids(List<String> amount_type_ids) {
        this.amount_type_ids = amount_type_ids;
    }

    public List<String>  getExclude_types() {
        return exclude_types;
    }

    public void setExclude_types(List<String>  exclude_types) {
        this.exclude_types = exclude_types;
    }

    /**
     * Returns the list typed as List<?>, even though setUser_ids takes a List<String>. Callers can
     * therefore read elements only as Object and can't add to the list without a cast.
     */
    public List<?> getUser_ids() {
        return user_ids;
    }

    public void setUser_ids(List<String> user_ids) {
        this.user_ids = user_ids;
    }
}
