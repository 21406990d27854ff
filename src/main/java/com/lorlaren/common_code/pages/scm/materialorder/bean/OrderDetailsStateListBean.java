/*
 * Carries one entry of an order's state list: the task names as seen by owner, company and
 * supplier, the last update time, the task type as both a number and a name, and a set of boolean
 * switches. It has only fields with plain accessors, and nothing is computed.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

public class OrderDetailsStateListBean {

    private String button_name;
    private String company_task_name;
    private String last_update_time;
    private String owner_task_name;
    /**
     * show_flag is a boxed Boolean, so it is null until set. Unboxing a null getShow_flag() into a
     * boolean throws a NullPointerException, unlike the primitive flags, which default to false.
     */
    private Boolean show_flag;
    private String supplier_task_name;
    private String task_instace_id;
    private String task_runtime_sate;
    /**
     * task_type is a primitive int, so an unset value reads as 0, not null. OrderListCategoryBean
     * holds a field of the same name as a String.
     */
    private int task_type;
    private String task_type_name;
    private boolean supplier_flag;

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public String getCompany_task_name() {
        return company_task_name;
    }

    public void setCompany_task_name(String company_task_name) {
        this.company_task_name = company_task_name;
    }

    public String getLast_update_time() {
        return last_update_time;
    }

    public void setLast_update_time(String last_update_time) {
        this.last_update_time = last_update_time;
    }

    public String getOwner_task_name() {
        return owner_task_name;
    }

    public void setOwner_task_name(String owner_task_name) {
        this.owner_task_name = owner_task_name;
    }

    public Boolean getShow_flag() {
        return show_flag;
    }

    public void setShow_flag(Boolean show_flag) {
        this.show_flag = show_flag;
    }

    public String getSupplier_task_name() {
        return supplier_task_name;
    }

    public void setSupplier_task_name(String supplier_task_name) {
        this.supplier_task_name = supplier_task_name;
    }

    public String getTask_instace_id() {
        return task_instace_id;
    }

    public void setTask_instace_id(String task_instace_id) {
        this.task_instace_id = task_instace_id;
    }

    public String getTask_runtime_sate() {
        return task_runtime_sate;
    }

    public void setTask_runtime_sate(String task_runtime_sate) {
        this.task_runtime_sate = task_runtime_sate;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getTask_type_name() {
        return task_type_name;
    }

    public void setTask_type_name(String task_type_name) {
        this.task_type_name = task_type_name;
    }

    public boolean isSupplier_flag() {
        return supplier_flag;
    }

    public void setSupplier_flag(boolean supplier_flag) {
        this.supplier_flag = supplier_flag;
    }

    /**
     * Like every primitive boolean in this class, it starts as false on a new instance until a
     * setter changes it.
     */
    private boolean agreeReturnButtonFlag;

    public boolean getAgreeReturnButtonFlag() {
        return agreeReturnButtonFlag;
    }

    public void setAgreeReturnButtonFlag(boolean agreeReturnButtonFlag) {
        this.agreeReturnButtonFlag = agreeReturnButtonFlag;
    }

    /**
     * This flag is stored separately from agreeReturnButtonFlag, so setting one leaves the other
     * as it was. Both can be true at the same time.
     */
    private boolean notAgreeReturnButtonFlag;

    public boolean getNotAgreeReturnButtonFlag() {
        return notAgreeReturnButtonFlag;
    }

    public void setNotAgreeReturnButtonFlag(boolean notAgreeReturnButtonFlag) {
        this.notAgreeReturnButtonFlag = notAgreeReturnButtonFlag;
    }

    private boolean editButtonFlag;

    public boolean getEditButtonFlag() {
        return editButtonFlag;
    }

    public void setEditButtonFlag(boolean editButtonFlag) {
        this.editButtonFlag = editButtonFlag;
    }

    /**
     * isAudioFlag uses the is-prefix, while the three button flags above use get-prefix getters.
     * Both forms return the primitive field directly.
     */
    private boolean audioFlag;

    public boolean isAudioFlag() {
        return audioFlag;
    }

    public void setAudioFlag(boolean audioFlag) {
        this.audioFlag = audioFlag;
    }
}
