/*
 * Carries submitted form values for a contract: the record id, the form structure id and a list of
 * FormClueSubmitBean entries.
 */
package com.lorlaren.common_code.bean.params;

import com.lorlaren.common_code.bean.FormClueSubmitBean;

import java.util.List;

public class ContractFormParam {
    /**
     * id : bb2f1b68b5455cd3fb1578292837ce89
     * form_struct_id : 584d708037e6cbb1
     * form_value : []
     */

    private String id;
    private String form_struct_id;
    /**
     * The sample sends an empty list. If the field is never set it reads null, and the reference
     * is kept as given.
     */
    private List<FormClueSubmitBean> form_value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
