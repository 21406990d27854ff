/*
 * Holds one row of an order list: identifiers, bill and type codes, fields for who added and
 * updated the row and when, a nested production schedule, and a check_state flag. Each accessor
 * reads or writes exactly one field, with nothing parsed or validated. The nested
 * ProductionScheduleBean groups the schedule data, most of it as pairs of expected and actual date
 * strings for the same step. Unlike SubOrderDetailBean, neither class implements Serializable.
 */
package com.lorlaren.common_code.pages.scm.bean;

public class WoodYsSOrderListBean {
    private String a_code;
    private String add_date;
    private String add_user_id;
    private String bill_id;
    /**
     * bill_type, is_delete and s_type are primitive ints, so a value that is never set reads as 0
     * and cannot be null.
     */
    private int bill_type;
    private String bus_id;
    private String csr_customer_id;
    private int is_delete;
    private String item_id;
    /**
     * Stays null until setProduction_schedule is called, so callers reading its dates must check
     * it first.
     */
    private ProductionScheduleBean production_schedule;
    private String s_code;
    private int s_type;
    /**
     * state is held as a String while bill_type and s_type are ints, so checks against it compare
     * text rather than numbers.
     */
    private String state;
    private String update_date;
    private String update_user_id;
    private String xsdl;
    private String xszl;
    /**
     * A primitive boolean, so it is false on each new instance until setCheck_state(true) is
     * called.
     */
    private boolean check_state;

    /**
     * Uses the is- prefix that bean conventions give boolean getters, unlike the get- accessors
     * for every other field here.
     */
    public boolean isCheck_state() {
        return check_state;
    }

    public void setCheck_state(boolean check_state) {
        this.check_state = check_state;
    }

    public String getA_code() {
        return a_code;
    }

    public void setA_code(String a_code) {
        this.a_code = a_code;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    /**
     * Returns the primitive directly. 0 is both the default and a possible real value, so this
     * call alone cannot tell an unset bill_type from a zero.
     */
    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    /**
     * As with getBill_type, an unset is_delete also reads as 0.
     */
    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    /**
     * Returns the nested object itself, not a copy, so edits to its dates through this reference
     * change what this row holds.
     */
    public ProductionScheduleBean getProduction_schedule() {
        return production_schedule;
    }

    /**
     * Stores the reference as given, so sharing one ProductionScheduleBean between rows makes
     * their schedules change together.
     */
    public void setProduction_schedule(ProductionScheduleBean production_schedule) {
        this.production_schedule = production_schedule;
    }

    public String getS_code() {
        return s_code;
    }

    public void setS_code(String s_code) {
        this.s_code = s_code;
    }

    public int getS_type() {
        return s_type;
    }

    public void setS_type(int s_type) {
        this.s_type = s_type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getXsdl() {
        return xsdl;
    }

    public void setXsdl(String xsdl) {
        this.xsdl = xsdl;
    }

    public String getXszl() {
        return xszl;
    }

    public void setXszl(String xszl) {
        this.xszl = xszl;
    }


    /**
     * A static nested class, so it holds no reference to an outer WoodYsSOrderListBean and can be
     * built on its own with new WoodYsSOrderListBean.ProductionScheduleBean().
     */
    public static class ProductionScheduleBean {
        /**
         * Every field is a String, dates included, so no date format is checked, and ordering
         * dates requires parsing outside this class.
         */
        private String blanking_date;
        private String current_section;
        private String current_status;
        /**
         * Eight steps have both an expect_ field and an actual field. Nothing here relates the
         * two, so checks such as expect_storage_date against storage_date are left to callers.
         */
        private String expect_blanking_date;
        private String expect_issuance_date;
        private String expect_order_section_receipt_date;
        private String expect_planning_section_receipt_date;
        private String expect_process_dismantling_date;
        private String expect_production_date;
        private String expect_receipt_date;
        private String expect_storage_date;
        private String issuance_date;
        /**
         * order_no, order_status, current_section and current_status are the only non-date fields
         * here, and all are kept exactly as given.
         */
        private String order_no;
        private String order_section_receipt_date;
        private String order_status;
        private String planning_section_receipt_date;
        private String process_dismantling_date;
        private String production_date;
        private String receipt_date;
        /**
         * stop_date is the only date here without an expect_ counterpart.
         */
        private String stop_date;
        private String storage_date;

        public String getBlanking_date() {
            return blanking_date;
        }

        public void setBlanking_date(String blanking_date) {
            this.blanking_date = blanking_date;
        }

        public String getCurrent_section() {
            return current_section;
        }

        public void setCurrent_section(String current_section) {
            this.current_section = current_section;
        }

        public String getCurrent_status() {
            return current_status;
        }

        public void setCurrent_status(String current_status) {
            this.current_status = current_status;
        }

        public String getExpect_blanking_date() {
            return expect_blanking_date;
        }

        public void setExpect_blanking_date(String expect_blanking_date) {
            this.expect_blanking_date = expect_blanking_date;
        }

        public String getExpect_issuance_date() {
            return expect_issuance_date;
        }

        public void setExpect_issuance_date(String expect_issuance_date) {
            this.expect_issuance_date = expect_issuance_date;
        }

        public String getExpect_order_section_receipt_date() {
            return expect_order_section_receipt_date;
        }

        public void setExpect_order_section_receipt_date(String expect_order_section_receipt_date) {
            this.expect_order_section_receipt_date = expect_order_section_receipt_date;
        }

        public String getExpect_planning_section_receipt_date() {
            return expect_planning_section_receipt_date;
        }

        public void setExpect_planning_section_receipt_date(String expect_planning_section_receipt_date) {
            this.expect_planning_section_receipt_date = expect_planning_section_receipt_date;
        }

        public String getExpect_process_dismantling_date() {
            return expect_process_dismantling_date;
        }

        public void setExpect_process_dismantling_date(String expect_process_dismantling_date) {
            this.expect_process_dismantling_date = expect_process_dismantling_date;
        }

        public String getExpect_production_date() {
            return expect_production_date;
        }

        public void setExpect_production_date(String expect_production_date) {
            this.expect_production_date = expect_production_date;
        }

        public String getExpect_receipt_date() {
            return expect_receipt_date;
        }

        public void setExpect_receipt_date(String expect_receipt_date) {
            this.expect_receipt_date = expect_receipt_date;
        }

        public String getExpect_storage_date() {
            return expect_storage_date;
        }

        public void setExpect_storage_date(String expect_storage_date) {
            this.expect_storage_date = expect_storage_date;
        }

        public String getIssuance_date() {
            return issuance_date;
        }

        public void setIssuance_date(String issuance_date) {
            this.issuance_date = issuance_date;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_section_receipt_date() {
            return order_section_receipt_date;
        }

        public void setOrder_section_receipt_date(String order_section_receipt_date) {
            this.order_section_receipt_date = order_section_receipt_date;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPlanning_section_receipt_date() {
            return planning_section_receipt_date;
        }

        public void setPlanning_section_receipt_date(String planning_section_receipt_date) {
            this.planning_section_receipt_date = planning_section_receipt_date;
        }

        public String getProcess_dismantling_date() {
            return process_dismantling_date;
        }

        public void setProcess_dismantling_date(String process_dismantling_date) {
            this.process_dismantling_date = process_dismantling_date;
        }

        public String getProduction_date() {
            return production_date;
        }

        public void setProduction_date(String production_date) {
            this.production_date = production_date;
        }

        public String getReceipt_date() {
            return receipt_date;
        }

        public void setReceipt_date(String receipt_date) {
            this.receipt_date = receipt_date;
        }

        /**
         * Returns the raw string, or null when it was never set; nothing in this class reacts to
         * its value.
         */
        public String getStop_date() {
            return stop_date;
        }

        public void setStop_date(String stop_date) {
            this.stop_date = stop_date;
        }

        public String getStorage_date() {
            return storage_date;
        }

        /**
         * Like every setter here, this overwrites the field with no check, so passing null clears
         * a stored date.
         */
        public void setStorage_date(String storage_date) {
            this.storage_date = storage_date;
        }
    }
}
