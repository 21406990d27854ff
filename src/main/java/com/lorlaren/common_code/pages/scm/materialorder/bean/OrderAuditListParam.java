/*
 * Plain parameter holder for requesting documents a supplier has submitted. It carries paging,
 * keyword, code, several date-range filters and a list of status and audit-state pairs. The fields
 * are only stored and returned, with no checks on ranges, dates or page values.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import java.util.List;

/**
 * description：请求供应商已提交的单据列表参数
 */

public class OrderAuditListParam {


    /**
     * supplier_bus_id : 客单bus_id
     * item_material: 物料id
     */

    private String supplier_bus_id;
    /**
     * Set and read independently of the other filters; null when never set.
     */
    private String item_material;

    /**
     * code : 订单编号
     * key_words : 订单关键字
     * order_type : 订单的类型
     * page : 当前页码
     * page_size : 页大小
     * query_delivery_begin_date : 配送开始时间
     * query_delivery_end_date : 配送结束时间
     * query_order_begin_date : 下单开始日期
     * query_order_end_date : 下单结束日期
     * query_plan_delivery_begin_date : 计划配送开始时间
     * query_plan_delivery_end_date : 计划配送结束时间
     * status_conditions : 订单状态组合
     */

    private String code;
    private String key_words;
    /**
     * order_type, page and page_size are ints, so any left unset read back as 0 rather than null.
     */
    private int order_type;
    /**
     * Paging values are passed through unchanged, so a caller that wants a first page above 0 or a
     * nonzero size must set them explicitly.
     */
    private int page;
    private int page_size;
    /**
     * All six date bounds are Strings with no format enforced here, and each begin and end pair is
     * kept independently.
     */
    private String query_delivery_begin_date;
    private String query_delivery_end_date;
    private String query_order_begin_date;
    private String query_order_end_date;
    private String query_plan_delivery_begin_date;
    private String query_plan_delivery_end_date;
    /**
     * Null until set; an empty list and a null list are separate states that this class does not
     * merge.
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

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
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

    /**
     * One status filter entry pairing an audit state with a status code; both are ints and default
     * to 0.
     */
    public static class StatusConditionsBean {

        /**
         * audit_state and status_code are stored together in each entry, so a list holding several
         * entries carries several such pairs.
         */
        private int audit_state;
        private int status_code;

        public int getAudit_state() {
            return audit_state;
        }

        public void setAudit_state(int audit_state) {
            this.audit_state = audit_state;
        }

        public int getStatus_code() {
            return status_code;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }
    }
}
