/*
 * Models one page of a paged list result: page counters and flags at the top level, plus a list of
 * ItemsBean rows. Each row is a flat record of ids, names, dates, amounts and states. The outer
 * counters and flags are primitives, so absent values read as 0 or false. ItemsBean holds mostly
 * strings, and those read as null when absent. No field is derived from another; each keeps
 * exactly what was set.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

import java.util.List;

public class SupplierCollaboratPriceListBean {

    /**
     * total_num, total_page, page_size and current_page are independent. The bean does not compute
     * total_page: for total_num 45 and page_size 20, the value 3 has to be set by whoever fills
     * it.
     */
    private int total_num;
    private int total_page;
    /**
     * has_next_page and has_previous_page are stored flags, not derived from current_page and
     * total_page, so they can disagree with those counters if set separately.
     */
    private boolean has_next_page;
    private int page_size;
    private int current_page;
    private boolean has_previous_page;
    /**
     * Null until setItems is called. Code that loops over the rows must check for null, because an
     * empty page and a missing list are not the same here.
     */
    private List<ItemsBean> items;

    public boolean getHas_previous_page() {
        return has_previous_page;
    }

    public void setHas_previous_page(boolean has_previous_page) {
        this.has_previous_page = has_previous_page;
    }

    public boolean getHas_next_page() {
        return has_next_page;
    }

    public void setHas_next_page(boolean has_next_page) {
        this.has_next_page = has_next_page;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * Hands out the stored list, so changes made through it change this page object.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }


    /**
     * Static nested class, so a row can be created as new
     * SupplierCollaboratPriceListBean.ItemsBean() without an outer page instance.
     */
    public static class ItemsBean {
        /**
         * An int that reads 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int rfq_type;
        private String supplier_company_name;
        private String company_name;
        private String state;
        private String add_date;
        private String submit_date;
        private String add_user_id;
        private String add_user_name;
        private String update_bus_id;
        private String add_bus_id;
        private String update_date;
        private String update_user_id;
        /**
         * money is text; it must be parsed before any sum or comparison.
         */
        private String money;
        /**
         * is_delete is a string while bill_is_delete is an int. A check written for one cannot be
         * reused on the other: one needs string equality and the other an int comparison.
         */
        private String is_delete;
        private String supplier_company_id;
        private String company_id;
        private String id;
        private String code;
        private String reject_reason;
        private String des;
        /**
         * Attachments here are plain strings, unlike the bean lists used for goods lines.
         */
        private List<String> attachment;
        private String bill_id;
        private String end_date;
        private String delete_time;
        /**
         * The sync_user id and name pair is kept apart from the add_user pair. Nothing ties an id
         * to its name, so both must be set together.
         */
        private String sync_user_id;
        private String sync_user_name;
        private int bill_is_delete;

        /**
         * Returns 0 when the field was never set, because it is a primitive.
         */
        public int getBill_is_delete() {
            return bill_is_delete;
        }

        public void setBill_is_delete(int bill_is_delete) {
            this.bill_is_delete = bill_is_delete;
        }

        public String getSync_user_id() {
            return sync_user_id;
        }

        public void setSync_user_id(String sync_user_id) {
            this.sync_user_id = sync_user_id;
        }

        public String getSync_user_name() {
            return sync_user_name;
        }

        public void setSync_user_name(String sync_user_name) {
            this.sync_user_name = sync_user_name;
        }

        public int getRfq_type() {
            return rfq_type;
        }

        public void setRfq_type(int rfq_type) {
            this.rfq_type = rfq_type;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getAdd_bus_id() {
            return add_bus_id;
        }

        public void setAdd_bus_id(String add_bus_id) {
            this.add_bus_id = add_bus_id;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Returns the stored list reference itself, or null if none was set.
         */
        public List<String> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<String> attachment) {
            this.attachment = attachment;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getSupplier_company_id() {
            return supplier_company_id;
        }

        public void setSupplier_company_id(String supplier_company_id) {
            this.supplier_company_id = supplier_company_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUpdate_bus_id() {
            return update_bus_id;
        }

        public void setUpdate_bus_id(String update_bus_id) {
            this.update_bus_id = update_bus_id;
        }

        public String getSubmit_date() {
            return submit_date;
        }

        public void setSubmit_date(String submit_date) {
            this.submit_date = submit_date;
        }

        public String getSupplier_company_name() {
            return supplier_company_name;
        }

        public void setSupplier_company_name(String supplier_company_name) {
            this.supplier_company_name = supplier_company_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getAdd_user_name() {
            return add_user_name;
        }

        public void setAdd_user_name(String add_user_name) {
            this.add_user_name = add_user_name;
        }
    }
}
