/*
 * Adds an element_id string to the fields of FormInfoBean.ElementBean, which already has its own
 * id; the two ids are set separately and can differ.
 */
package com.lorlaren.common_code.bean;

public class FormSubmitBean extends FormInfoBean.ElementBean {

    private String element_id;

    public String getElement_id() {
        return element_id;
    }

    public void setElement_id(String element_id) {
        this.element_id = element_id;
    }
}
