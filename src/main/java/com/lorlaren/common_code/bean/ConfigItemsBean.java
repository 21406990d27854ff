/*
 * A config item's id and its content string, both stored as given and null until set.
 */
package com.lorlaren.common_code.bean;

public class ConfigItemsBean {

    private String content;
    private String id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
