/*
 * Gathers the values of a discount request: name, status, item id, date sort, customer id, a list
 * of user ids, and the page and page size. Every value except user_ids is a String, page and
 * page_size included. Each field has a plain getter and setter.
 */
package com.lorlaren.common_code.pages.cash.bean;

import java.util.List;

public class DiscountApplyRequestParams {

    private String name;
    private String status;
    private String biz_item_id;
    private String date_sort;
    private String csr_customer_id;
    /**
     * The only list field; it stays null until setUser_ids is called, and the setter stores the
     * reference it is given.
     */
    private List<String> user_ids;
    /**
     * Paging values are strings here, so a caller turns page numbers into text before setting
     * them.
     */
    private String page;
    private String page_size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBiz_item_id() {
        return biz_item_id;
    }

    public void setBiz_item_id(String biz_item_id) {
        this.biz_item_id = biz_item_id;
    }

    public String getDate_sort() {
        return date_sort;
    }

    public void setDate_sort(String date_sort) {
        this.date_sort = date_sort;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public List<String> getUser_ids() {
        return user_ids;
    }

    public void setUser_ids(List<String> user_ids) {
        this.user_ids = user_ids;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }
}
