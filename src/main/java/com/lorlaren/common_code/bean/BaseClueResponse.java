/*
 * Extends ConfigKeyBean with one content string, stored and returned as is.
 */
package com.lorlaren.common_code.bean;

public class BaseClueResponse extends ConfigKeyBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
