/*
 * Pairs a field id and a field_type String with a value of caller-chosen type T. Nothing here ties
 * T to field_type, so callers must keep the two consistent.
 */
package com.lorlaren.common_code.bean;

public class FormClueSubmitBean<T> {
    private int field_id;
    private String field_type;
    private T value;

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public int getField_id() {
        return field_id;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
