/*
 * Holds the single id string of a save result, with its getter and setter.
 */
package com.lorlaren.common_code.pages.crm.client.data;

public class SaveClientResultBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
