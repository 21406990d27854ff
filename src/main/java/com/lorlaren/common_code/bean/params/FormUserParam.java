/*
 * Carries one uid string, which is null until setUid is called.
 */
package com.lorlaren.common_code.bean.params;

public class FormUserParam {

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
