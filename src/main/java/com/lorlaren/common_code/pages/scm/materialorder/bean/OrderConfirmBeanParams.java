/*
 * Request holder for confirming or cancelling an order bill at one workflow step: the bill id, the
 * task instance id of that step, the confirm type, free-text info and a list of images.
 * WoodOrderAuditDetailsActivity sets bill id, task instance id and confirm type 1 before sending
 * an audit, and leaves info and images null.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import java.util.List;

public class OrderConfirmBeanParams {

    private String bill_id;
    private String task_instance_id;
    /** 1 确认 2 取消 */
    private int confirm_type;
    private String info;
    /** 每张图片一个 JSON 字符串 */
    private List<String> image_url;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getTask_instance_id() {
        return task_instance_id;
    }

    public void setTask_instance_id(String task_instance_id) {
        this.task_instance_id = task_instance_id;
    }

    /**
     * An int field, so it reads 0 when it was never set.
     */
    public int getConfirm_type() {
        return confirm_type;
    }

    public void setConfirm_type(int confirm_type) {
        this.confirm_type = confirm_type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<String> getImage_url() {
        return image_url;
    }

    public void setImage_url(List<String> image_url) {
        this.image_url = image_url;
    }
}
