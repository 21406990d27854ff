/*
 * Holds six strings: company id, order type, page, page size, state and settlement id, each behind
 * an unchecked getter and setter.
 */
package com.lorlaren.common_code.bean.params;

public class SettlementParam {

    /**
     * company_id :
     * order_type : 3
     * page : 1
     * page_size : 20
     * state : 20
     * settlement_id :
     */

    private String company_id;
    private String order_type;
    /**
     * page and page_size are text, "1" and "20" in the sample, and nothing here checks that they
     * are positive numbers.
     */
    private String page;
    private String page_size;
    /**
     * state is set independently of page_size, even though both read "20" in the sample.
     */
    private String state;
    private String settlement_id;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSettlement_id() {
        return settlement_id;
    }

    public void setSettlement_id(String settlement_id) {
        this.settlement_id = settlement_id;
    }
}
