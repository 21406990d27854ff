/*
 * Holds the values for editing a delivery record on an order bill: the bill id, the event record
 * id, a remark, a list of picture strings, and a nested LogisticsInfo with courier and shipping
 * details. Every member is a plain get/set pair with no checks, so null values pass through
 * unchanged. The pics list and the LogisticsInfo object are stored as the references the caller
 * passes in, not as copies.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import java.util.List;

public class OrderDeliverEditUpdateParams {

    private String order_bill_id;
    private String order_event_record_id;
    private String remark;
    private LogisticsInfo logistics_info;
    private List<String> pics;

    public String getOrder_bill_id() {
        return order_bill_id;
    }

    public void setOrder_bill_id(String order_bill_id) {
        this.order_bill_id = order_bill_id;
    }

    public String getOrder_event_record_id() {
        return order_event_record_id;
    }

    public void setOrder_event_record_id(String order_event_record_id) {
        this.order_event_record_id = order_event_record_id;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public LogisticsInfo getLogistics_info() {
        return logistics_info;
    }

    public void setLogistics_info(LogisticsInfo logistics_info) {
        this.logistics_info = logistics_info;
    }

    /**
     * A static nested class, so it can be created without an outer instance. Its fields are
     * public, so callers can assign them directly or through the accessors, and both routes change
     * the same storage.
     */
    public static class LogisticsInfo {

        public String delivery_man;
        public String delivery_phone;
        public String log_code;
        public String log_company;
        /**
         * log_fee and log_type are held as text here, while OrderOperateBeanParams holds log_type
         * as an int.
         */
        public String log_fee;
        public String log_type;

        /**
         * The accessors are named Deliver_man and Deliver_phone, but they read and write the
         * delivery_man and delivery_phone fields. So the property name seen through the accessors
         * differs from the field name.
         */
        public String getDeliver_man() {
            return delivery_man;
        }

        public void setDeliver_man(String deliver_man) {
            this.delivery_man = deliver_man;
        }

        public String getDeliver_phone() {
            return delivery_phone;
        }

        public void setDeliver_phone(String deliver_phone) {
            this.delivery_phone = deliver_phone;
        }

        public String getLog_code() {
            return log_code;
        }

        public void setLog_code(String log_code) {
            this.log_code = log_code;
        }

        public String getLog_company() {
            return log_company;
        }

        public void setLog_company(String log_company) {
            this.log_company = log_company;
        }

        public String getLog_fee() {
            return log_fee;
        }

        public void setLog_fee(String log_fee) {
            this.log_fee = log_fee;
        }

        public String getLog_type() {
            return log_type;
        }

        public void setLog_type(String log_type) {
            this.log_type = log_type;
        }
    }

}
