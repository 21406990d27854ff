/*
 * A mutable holder for list query settings: a keyword, customer and supplier identifiers, an order
 * type, a processing type and paging values. Setters store the values as given and getters return
 * them, with no range checks or defaults applied.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

public class OrderBackListParams {

    private String keyword;
    private String csr_customer_id;
    private int order_type;
    private String search_supplier_bus_id;
    /**
     * page and page_size are plain ints that default to 0 and accept negatives, since no check is
     * made here. Any paging rules are left to whoever uses this object.
     */
    private int page;
    private int page_size;
    /**
     * proc_type and order_type read as 0 when never set, the same as an explicit 0.
     */
    private int proc_type;
    /**
     * Kept separate from search_supplier_bus_id. Setting either one leaves the other unchanged.
     */
    private String supplier_bus_id;

    public String getSearch_supplier_bus_id() {
        return search_supplier_bus_id;
    }

    public void setSearch_supplier_bus_id(String search_supplier_bus_id) {
        this.search_supplier_bus_id = search_supplier_bus_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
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

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getProc_type() {
        return proc_type;
    }

    public void setProc_type(int proc_type) {
        this.proc_type = proc_type;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
