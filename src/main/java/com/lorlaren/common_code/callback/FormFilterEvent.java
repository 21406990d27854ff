/*
 * Holds four int filter values. The constructor sets task_status and task_user_type, while
 * task_type and source start at 0 until their setters are called.
 */
package com.lorlaren.common_code.callback;

public class FormFilterEvent {
    private int task_status;
    private int task_user_type;
    private int task_type;
    private int source;

    /**
     * task_type and source are not parameters here, so a reader must treat 0 in them as possibly
     * unset rather than chosen.
     */
    public FormFilterEvent(int task_status, int task_user_type) {
        this.task_status = task_status;
        this.task_user_type = task_user_type;
    }

    public int getTask_status() {
        return task_status;
    }

    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }

    public int getTask_user_type() {
        return task_user_type;
    }

    public void setTask_user_type(int task_user_type) {
        this.task_user_type = task_user_type;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
