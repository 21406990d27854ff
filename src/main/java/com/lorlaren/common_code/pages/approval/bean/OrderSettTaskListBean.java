/*
 * Carries one settlement task's name, its type and a flag saying whether it can be settled, with
 * plain accessors that store and return values unchanged.
 */
package com.lorlaren.common_code.pages.approval.bean;

public class OrderSettTaskListBean {
    private String task_name;
    /**
     * As a primitive boolean this flag defaults to false and cannot be null, and its getter uses
     * the is prefix.
     */
    private boolean can_be_settled;
    private String task_type;

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public boolean isCan_be_settled() {
        return can_be_settled;
    }

    public void setCan_be_settled(boolean can_be_settled) {
        this.can_be_settled = can_be_settled;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }
}
