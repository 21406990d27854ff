/*
 * Holds a single name string, null until setName is called.
 */
package com.lorlaren.common_code.bean;

public class EduInfoBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
