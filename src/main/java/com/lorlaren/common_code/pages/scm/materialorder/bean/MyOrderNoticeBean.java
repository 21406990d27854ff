/*
 * Data holder for one notice on an order. It keeps who added and updated the notice and when, plus
 * the bill, task and business ids, the event and operation types and an info text. It also carries
 * an optional nested extension message that holds a supplier-side required date. Nothing here is
 * validated: int fields read back as 0 when never set, and String and nested fields as null.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

public class MyOrderNoticeBean {

    private int id;
    private int add_user_id;
    private int update_user_id;
    private String add_date;
    private String update_date;
    private String update_user_name;
    /**
     * bill_id and task_instant_id are plain ints, so 0 cannot be told apart from "not set".
     */
    private int bill_id;
    private int task_instant_id;
    /**
     * bus_id is a String, unlike the int ids above it.
     */
    private String bus_id;
    private int event_type;
    private String info;
    private int operation_type;
    /**
     * May be null; callers must check it before reaching the nested supplier dto.
     */
    private ExtensionMsgBean extension_msg;

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public ExtensionMsgBean getExtension_msg() {
        return extension_msg;
    }

    public void setExtension_msg(ExtensionMsgBean extension_msg) {
        this.extension_msg = extension_msg;
    }

    public int getEvent_type() {
        return event_type;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(int operation_type) {
        this.operation_type = operation_type;
    }

    public int getTask_instant_id() {
        return task_instant_id;
    }

    public void setTask_instant_id(int task_instant_id) {
        this.task_instant_id = task_instant_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public int getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(int add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Wrapper whose only content is the supplier extension dto; either level may be null.
     */
    public static class ExtensionMsgBean {

        private NoticeSupplierExtDtoBean notice_supplier_ext_dto;

        public NoticeSupplierExtDtoBean getNotice_supplier_ext_dto() {
            return notice_supplier_ext_dto;
        }

        public void setNotice_supplier_ext_dto(NoticeSupplierExtDtoBean notice_supplier_ext_dto) {
            this.notice_supplier_ext_dto = notice_supplier_ext_dto;
        }

        /**
         * Holds just require_date, kept as a String with no date parsing here.
         */
        public static class NoticeSupplierExtDtoBean {

            private String require_date;

            public String getRequire_date() {
                return require_date;
            }

            public void setRequire_date(String require_date) {
                this.require_date = require_date;
            }
        }
    }
}
