/*
 * Carries a refresh of form values: a list of field entries tied to one company_id and one
 * form_struct_id. Each FormValueBean pairs a field_id with its value and field_type, all as
 * strings, so typed values arrive already turned into text.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class FormValueRefreshBean {
    /**
     * Stays null until setForm_value is called. The getter returns the stored list itself, so
     * changes made through it show up in this bean.
     */
    private List<FormValueBean> form_value;
    private String company_id;
    private String form_struct_id;

    public List<FormValueBean> getForm_value() {
        return form_value;
    }

    public void setForm_value(List<FormValueBean> form_value) {
        this.form_value = form_value;
    }


    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getForm_struct_id() {
        return form_struct_id;
    }

    public void setForm_struct_id(String form_struct_id) {
        this.form_struct_id = form_struct_id;
    }

    public static class FormValueBean {
        private String value;
        private String field_type;

        public String getField_id() {
            return field_id;
        }

        public void setField_id(String field_id) {
            this.field_id = field_id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getField_type() {
            return field_type;
        }

        public void setField_type(String field_type) {
            this.field_type = field_type;
        }

        private String field_id;
    }
}
