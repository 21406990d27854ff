/*
 * Holds a named item with an integer status and its attachment list through plain getters and
 * setters; the list is stored and returned by reference and is null until set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class InspectItemDiaryBean {

    private List<AttachListBean> attach_list;
    private String name;
    private int status;

    public List<AttachListBean> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<AttachListBean> attach_list) {
        this.attach_list = attach_list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
