/*
 * Holds a named setting with an is_open int and a parent_id string; is_open comes back as the raw
 * int rather than being turned into a boolean.
 */
package com.lorlaren.common_code.bean;

public class MessagePushOffBean {

    private int is_open;
    private String name;
    private String parent_id;

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
