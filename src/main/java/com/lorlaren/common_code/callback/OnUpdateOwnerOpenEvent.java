/*
 * Pairs a dynamic id string with an int isShowOwner value; both are set at construction and can be
 * replaced through setters.
 */
package com.lorlaren.common_code.callback;

public class OnUpdateOwnerOpenEvent {

    private String dynamic_id;
    /**
     * Stored as an int, not a boolean, and no particular values are checked here.
     */
    private int isShowOwner;

    public OnUpdateOwnerOpenEvent(String dynamic_id, int isShowOwner) {
        this.dynamic_id = dynamic_id;
        this.isShowOwner = isShowOwner;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public int getIsShowOwner() {
        return isShowOwner;
    }

    public void setIsShowOwner(int isShowOwner) {
        this.isShowOwner = isShowOwner;
    }
}
