/*
 * Query parameters for a paged list request over wood return bills: date range, page, keyword,
 * audit-state and material filters, and an order type. Plain getters and setters only. It is not
 * Serializable, unlike the beans in the same package.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder.bean;

public class WoodPartBackReqParam {

    /**
     * The begin and end dates are free Strings. Nothing here checks their format or that begin
     * comes before end.
     */
    private String query_order_begin_date;
    private String query_order_end_date;
    /**
     * An int defaulting to 0, while page_size below is a String. Callers must set both explicitly.
     */
    private int page;
    private String page_size;
    private String key_words;
    /**
     * A String here, though the bill beans hold oa_state as an int. Convert the value when copying
     * between them.
     */
    private String oa_state;
    private String item_material;

    /**
     * An int, so it is sent as 0 when never set.
     */
    private int order_type; //单据类型

    public String getItem_material() {
        return item_material;
    }

    public void setItem_material(String item_material) {
        this.item_material = item_material;
    }

    public String getKey_words() {
        return key_words;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public String getOa_state() {
        return oa_state;
    }

    public void setOa_state(String oa_state) {
        this.oa_state = oa_state;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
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

    public String getQuery_order_begin_date() {
        return query_order_begin_date;
    }

    public void setQuery_order_begin_date(String query_order_begin_date) {
        this.query_order_begin_date = query_order_begin_date;
    }

    public String getQuery_order_end_date() {
        return query_order_end_date;
    }

    public void setQuery_order_end_date(String query_order_end_date) {
        this.query_order_end_date = query_order_end_date;
    }

}
