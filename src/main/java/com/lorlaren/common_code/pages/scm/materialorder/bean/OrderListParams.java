/*
 * Collects the filters and paging for an order list query: free-text keys, the order type,
 * begin/end date pairs for delivery, order and planned delivery, supplier and customer ids, audit
 * filters, and a list of StatusConditionsBean pairs. Each field has a plain getter and setter with
 * no validation. A begin date after its end date, or a page of zero, is stored as given. Dates are
 * plain strings and are never parsed here.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import java.util.List;

public class OrderListParams {

    private String code;
    private String key_words;
    /**
     * link_id is a primitive int, so it reads as 0 when never set, while the link_id in
     * OrderDetailsStateWithDataBean is a String.
     */
    private int link_id;
    private String order_type;
    /**
     * page is an int while page_size is a String, so a caller fills the two with different types,
     * e.g. setPage(1) and setPage_size("20").
     */
    private int page;
    private String page_size;
    /**
     * Three begin/end pairs follow, for delivery, order and planned delivery, each a String.
     * Nothing here checks their format or that a begin value is not later than its end.
     */
    private String query_delivery_begin_date;
    private String query_delivery_end_date;
    private String query_order_begin_date;
    private String query_order_end_date;
    private String query_plan_delivery_begin_date;
    private String query_plan_delivery_end_date;
    /**
     * search_key and key_words are separate fields, so setting one leaves the other untouched.
     */
    private String search_key;
    private String supplier_bus_id;
    private String item_material;
    /**
     * audit_state appears both here and in each StatusConditionsBean, so one query can carry a
     * top-level audit_state and a different value in each status condition.
     */
    private String audit_state;
    private String audit_type;
    private String list_item_sample;
    private String csr_customer_id;
    /**
     * orderMaterial sits beside item_material, and the two are stored independently.
     */
    private String orderMaterial;
    /**
     * Null until set. The list is stored by reference, so later changes to the caller's list show
     * up here.
     */
    private List<StatusConditionsBean> status_conditions;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getKey_words() {
        return key_words;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public int getLink_id() {
        return link_id;
    }

    public void setLink_id(int link_id) {
        this.link_id = link_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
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

    public String getQuery_delivery_begin_date() {
        return query_delivery_begin_date;
    }

    public void setQuery_delivery_begin_date(String query_delivery_begin_date) {
        this.query_delivery_begin_date = query_delivery_begin_date;
    }

    public String getQuery_delivery_end_date() {
        return query_delivery_end_date;
    }

    public void setQuery_delivery_end_date(String query_delivery_end_date) {
        this.query_delivery_end_date = query_delivery_end_date;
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

    public String getQuery_plan_delivery_begin_date() {
        return query_plan_delivery_begin_date;
    }

    public void setQuery_plan_delivery_begin_date(String query_plan_delivery_begin_date) {
        this.query_plan_delivery_begin_date = query_plan_delivery_begin_date;
    }

    public String getQuery_plan_delivery_end_date() {
        return query_plan_delivery_end_date;
    }

    public void setQuery_plan_delivery_end_date(String query_plan_delivery_end_date) {
        this.query_plan_delivery_end_date = query_plan_delivery_end_date;
    }

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    public List<StatusConditionsBean> getStatus_conditions() {
        return status_conditions;
    }

    public void setStatus_conditions(List<StatusConditionsBean> status_conditions) {
        this.status_conditions = status_conditions;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public String getItem_material() {
        return item_material;
    }

    public void setItem_material(String item_material) {
        this.item_material = item_material;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getAudit_type() {
        return audit_type;
    }

    public void setAudit_type(String audit_type) {
        this.audit_type = audit_type;
    }

    public String getList_item_sample() {
        return list_item_sample;
    }

    public void setList_item_sample(String list_item_sample) {
        this.list_item_sample = list_item_sample;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getOrderMaterial() {
        return orderMaterial;
    }

    public void setOrderMaterial(String orderMaterial) {
        this.orderMaterial = orderMaterial;
    }

    /**
     * A static nested pair of audit_state and status_code, both text, with one entry per condition
     * in status_conditions.
     */
    public static class StatusConditionsBean {

        private String audit_state;
        private String status_code;

        public String getAudit_state() {
            return audit_state;
        }

        public void setAudit_state(String audit_state) {
            this.audit_state = audit_state;
        }

        public String getStatus_code() {
            return status_code;
        }

        public void setStatus_code(String status_code) {
            this.status_code = status_code;
        }
    }
}
