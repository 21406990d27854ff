/*
 * Carries a keyword search with paging for a customer list request; each value is a string and
 * stays null until it is set.
 */
package com.lorlaren.common_code.pages.crm.client.data;

public class CustomerAllRequestParams {

    private String keyword;
    /**
     * The paging values are text, so a caller converts numbers first, for example page 2 as "2".
     */
    private String page;
    private String page_size;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
