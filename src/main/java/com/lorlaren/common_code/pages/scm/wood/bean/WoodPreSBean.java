/*
 * Holds one selectable S order row: the element type of the list that
 * PreRequireAddViewModel.getAzSOrderList delivers and PreRequireAddFragment shows. Its plain
 * string fields are only carried through getters and setters. isSelect is the one field the shown
 * code changes, flipped when a row is tapped. Each row may also carry a list of
 * ProductionScheduleBean stage entries.
 */
package com.lorlaren.common_code.pages.scm.wood.bean;

import java.util.List;

public class WoodPreSBean {


    /**
     * Every field below is a String, whether it holds an id, a code, a flag or a date. Nothing
     * here parses or checks them, so a caller that needs a number or a date converts the text
     * itself and must handle null.
     */
    private String bus_id;
    private String csr_customer_id;
    private String bill_id;
    private String s_type;
    private String s_code;
    private String item_id;
    private String a_code;
    private String xsdl;
    private String xszl;
    private String state;
    /**
     * This is a text flag, so tests on it are string comparisons, not boolean checks.
     */
    private String is_delete;
    private String add_user_id;
    private String add_date;
    private String update_user_id;
    private String update_date;

    /**
     * Null until set. The getter hands back this same list object, so edits made through it change
     * this bean.
     */
    private List<ProductionScheduleBean> production_schedule;

    /**
     * Starts false by Java default and is flipped in place by the row click in
     * PreRequireAddFragment. It is the only field the shown code writes after loading.
     */
    private boolean isSelect;

    /**
     * The accessors are named isSelect and setSelect, so under JavaBeans naming the property is
     * select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getS_code() {
        return s_code;
    }

    public void setS_code(String s_code) {
        this.s_code = s_code;
    }

    public String getS_type() {
        return s_type;
    }

    public void setS_type(String s_type) {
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

    public List<ProductionScheduleBean> getProduction_schedule() {
        return production_schedule;
    }

    public void setProduction_schedule(List<ProductionScheduleBean> production_schedule) {
        this.production_schedule = production_schedule;
    }

    /**
     * One stage entry of production_schedule. Being static, it holds no link to an outer
     * WoodPreSBean, and both dates stay unparsed text.
     */
    public static class ProductionScheduleBean {

        private String actual_date;
        private String expect_date;
        private String phase;

        public String getActual_date() {
            return actual_date;
        }

        public void setActual_date(String actual_date) {
            this.actual_date = actual_date;
        }

        public String getExpect_date() {
            return expect_date;
        }

        public void setExpect_date(String expect_date) {
            this.expect_date = expect_date;
        }

        public String getPhase() {
            return phase;
        }

        public void setPhase(String phase) {
            this.phase = phase;
        }
    }
}
