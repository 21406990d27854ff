/*
 * Carries an id, a status string and a list of SubmitAttachBean for one submission.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SubmitInspctBean {

    /**
     * Kept by reference, so adding to the list from getAttach_list changes what this bean holds.
     * Status is a free string with no values checked here.
     */
    private List<SubmitAttachBean> attach_list;
    private String id;
    private String status;

    public List<SubmitAttachBean> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<SubmitAttachBean> attach_list) {
        this.attach_list = attach_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
