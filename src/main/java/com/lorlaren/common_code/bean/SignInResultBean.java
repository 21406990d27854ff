/*
 * Carries one string id, null until setId is called.
 */
package com.lorlaren.common_code.bean;

public class SignInResultBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
