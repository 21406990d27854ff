/*
 * Carries a single int form id that is set at construction and can be replaced through the setter.
 */
package com.lorlaren.common_code.callback;

public class WorkFormEditEvent {

    private int form_id;

    public WorkFormEditEvent(int form_id) {
        this.form_id = form_id;
    }

    public int getForm_id() {
        return form_id;
    }

    public void setForm_id(int form_id) {
        this.form_id = form_id;
    }
}
