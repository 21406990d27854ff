/*
 * Carries only the int change id, which is 0 when never set.
 */
package com.lorlaren.common_code.bean;

public class ProjectChangeSaveBean {

    private int change_id;//	Int	是	变更ID

    public int getChange_id() {
        return change_id;
    }

    public void setChange_id(int change_id) {
        this.change_id = change_id;
    }
}
