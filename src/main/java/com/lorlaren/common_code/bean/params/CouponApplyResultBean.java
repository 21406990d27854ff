/*
 * Carries a single id string, which is null until set.
 */
package com.lorlaren.common_code.bean.params;

public class CouponApplyResultBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
