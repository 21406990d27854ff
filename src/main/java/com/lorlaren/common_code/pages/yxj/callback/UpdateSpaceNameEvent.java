/*
 * Event object that carries a space's id and its new name, both set by the constructor and read
 * only through getters.
 */
package com.lorlaren.common_code.pages.yxj.callback;

/**
 * 空间改了名
 */
public class UpdateSpaceNameEvent {
    private int space_id;
    private String space_name;

    public UpdateSpaceNameEvent(int space_id, String space_name) {
        this.space_id = space_id;
        this.space_name = space_name;
    }

    public int getSpace_id() {
        return space_id;
    }

    public String getSpace_name() {
        return space_name;
    }
}
