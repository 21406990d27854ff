/*
 * Holds a bus_id, three duration values kept as Strings, and a list of RecordDataListBean entries,
 * each also made only of Strings for user, dates and a duration. No parsing or arithmetic happens
 * here. The remaining and total durations are not checked against each other or against the
 * entries in the list.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class AuditDelayRecordBean {

    private String bus_id;
    /**
     * each_time_duration_step is a String like the other durations, so a caller must parse it
     * before doing any step arithmetic.
     */
    private String each_time_duration_step;
    private String remain_usable_duration;
    private String total_usable_duration;
    /**
     * The getter returns this same list object, so changes a caller makes to it show up in the
     * bean. The field is null until set.
     */
    private List<RecordDataListBean> record_data_list;

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getEach_time_duration_step() {
        return each_time_duration_step;
    }

    public void setEach_time_duration_step(String each_time_duration_step) {
        this.each_time_duration_step = each_time_duration_step;
    }

    public List<RecordDataListBean> getRecord_data_list() {
        return record_data_list;
    }

    public void setRecord_data_list(List<RecordDataListBean> record_data_list) {
        this.record_data_list = record_data_list;
    }

    public String getRemain_usable_duration() {
        return remain_usable_duration;
    }

    public void setRemain_usable_duration(String remain_usable_duration) {
        this.remain_usable_duration = remain_usable_duration;
    }

    public String getTotal_usable_duration() {
        return total_usable_duration;
    }

    public void setTotal_usable_duration(String total_usable_duration) {
        this.total_usable_duration = total_usable_duration;
    }

    /**
     * Static, so entries can be created with the no-argument constructor and no outer
     * AuditDelayRecordBean instance, which lets outside code build the elements of
     * record_data_list directly.
     */
    public static class RecordDataListBean {

        private String add_user_name;
        private String add_user_id;
        /**
         * Both date fields are plain Strings in whatever format the source supplied; nothing here
         * parses or orders them.
         */
        private String delay_end_date;
        private String each_time_duration;
        private String operation_date;

        public String getAdd_user_name() {
            return add_user_name;
        }

        public void setAdd_user_name(String add_user_name) {
            this.add_user_name = add_user_name;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getDelay_end_date() {
            return delay_end_date;
        }

        public void setDelay_end_date(String delay_end_date) {
            this.delay_end_date = delay_end_date;
        }

        public String getEach_time_duration() {
            return each_time_duration;
        }

        public void setEach_time_duration(String each_time_duration) {
            this.each_time_duration = each_time_duration;
        }

        public String getOperation_date() {
            return operation_date;
        }

        public void setOperation_date(String operation_date) {
            this.operation_date = operation_date;
        }
    }
}
