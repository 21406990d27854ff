/*
 * Holds one field's files: an int field_id and task_id, a field_label, and a field_value list of
 * AttachmentFileBean entries.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class CustomerFileBean {

    private int field_id;
    private String field_label;
    private List<AttachmentFileBean> field_value;
    private int task_id;

    public int getField_id() {
        return field_id;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }

    public String getField_label() {
        return field_label;
    }

    public void setField_label(String field_label) {
        this.field_label = field_label;
    }

    public List<AttachmentFileBean> getField_value() {
        return field_value;
    }

    /**
     * Stores the list reference as given, so callers sharing that list see each other's changes;
     * null is kept as null.
     */
    public void setField_value(List<AttachmentFileBean> field_value) {
        this.field_value = field_value;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }
}
