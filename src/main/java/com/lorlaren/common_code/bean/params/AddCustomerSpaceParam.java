/*
 * Carries an id and a space, both plain strings stored as given and null until set.
 */
package com.lorlaren.common_code.bean.params;

public class AddCustomerSpaceParam {

    private String id;
    private String space;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }
}
