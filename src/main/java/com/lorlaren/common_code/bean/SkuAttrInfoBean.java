/*
 * Holds a label, name and value as three strings and is Serializable, which its String fields
 * permit; all three are stored and returned unchanged.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class SkuAttrInfoBean implements Serializable {

    private String label;
    private String name;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
