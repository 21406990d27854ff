/*
 * Paging query for one customer's order list, with no checks; page is an int and so reads 0 when
 * unset, while page_size is kept as a String and stays null when unset.
 */
package com.lorlaren.common_code.pages.scm.wood.bean;

public class WoodAOrderListParams {

    private String csr_customer_id;
    private int page;
    private String page_size;

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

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
}
