/*
 * Filters a company's job orders with paging. Page and page_size are strings, so a non-numeric
 * value is stored as it is, and no default page or size is applied here.
 */
package com.lorlaren.common_code.bean.params;

public class SiteJobOrderParam {

    private String company_id;
    private String job_order;
    private String page;
    private String page_size;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getJob_order() {
        return job_order;
    }

    public void setJob_order(String job_order) {
        this.job_order = job_order;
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
