/*
 * Holds a code and an id, both strings that stay null until set; no check is made on either.
 */
package com.lorlaren.common_code.bean;

public class SubmitApplyOneResultBean {

    private String code;
    private String id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
