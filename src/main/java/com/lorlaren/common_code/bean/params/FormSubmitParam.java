/*
 * Bundles a scope id, a form structure id, a customer id and a list of FormClueSubmitBean entries
 * behind getters and setters.
 */
package com.lorlaren.common_code.bean.params;

import com.lorlaren.common_code.bean.FormClueSubmitBean;

import java.util.List;

public class FormSubmitParam {

    private String scope_id;
    private String form_struct_id;
    /**
     * Only the list reference is stored, so changes the caller makes after setForm_value show
     * through getForm_value; a null list stays null.
     */
    private List<FormClueSubmitBean> form_value;
    private String csr_customer_id ;

    public String getScope_id() {
        return scope_id;
    }

    public void setScope_id(String scope_id) {
        this.scope_id = scope_id;
    }

    public String getForm_struct_id() {
        return form_struct_id;
    }

    public void setForm_struct_id(String form_struct_id) {
        this.form_struct_id = form_struct_id;
    }

    public List<FormClueSubmitBean> getForm_value() {
        return form_value;
    }

    public void setForm_value(List<FormClueSubmitBean> form_value) {
        this.form_value = form_value;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }
}
