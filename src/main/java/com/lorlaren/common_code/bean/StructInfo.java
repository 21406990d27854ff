/*
 * Pairs an id with a list of CustomerFormBean fields; the list is stored and returned by reference
 * and stays null until set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class StructInfo {

    private List<CustomerFormBean> fields;
    private String id;

    public List<CustomerFormBean> getFields() {
        return fields;
    }

    public void setFields(List<CustomerFormBean> fields) {
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
