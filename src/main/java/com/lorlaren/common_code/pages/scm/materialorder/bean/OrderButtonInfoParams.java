/*
 * Carries bill_id, task_instance_id and task_type with no logic of its own; task_type is a
 * primitive int and reads as 0 until set, and the two strings read as null.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

public class OrderButtonInfoParams {

    private String bill_id;
    /**
     * A String here but an int in OrderCancelBtnInfoBean, so moving the value between the two
     * needs an explicit conversion.
     */
    private String task_instance_id;
    private int task_type;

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

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }
}
