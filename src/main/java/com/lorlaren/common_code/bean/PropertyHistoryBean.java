/*
 * Holds one history record: who added, updated and verified it and when, plus its task, project,
 * type and state, all as plain fields with getters and setters. Every field is a String except
 * state, which is an int. Timestamps are kept as formatted text, so ordering or comparing them
 * needs parsing first. No method validates or derives anything, so values come back exactly as
 * set.
 */
package com.lorlaren.common_code.bean;

/**
 * 订单历史
 */

public class PropertyHistoryBean {
    /**
     * add_date : 2016-09-29 14:06:51
     * company_id : 1
     * task_id : 5
     * type : 16
     * verify_date : 2016-10-12 14:56:13
     * add_user_id : 100
     * add_bus_id : 100
     * update_date : 2016-09-29 14:06:51
     * extension_info : 测试外延任务
     * verify_user_id : 102
     * update_user_id : 100
     * project_id : 10
     * verify_bus_id : 10
     * id : 1
     * state : 0
     * task_type : 1
     * csr_customer_id : csr_customer_id
     */

    private String add_date;
    /**
     * All ids here are Strings although the sample shows numbers, so they compare as text unless
     * parsed; for example "10".compareTo("9") is negative.
     */
    private String company_id;
    private String task_id;
    /**
     * type and task_type are both Strings with no codes defined in this class, so their meaning
     * depends on whoever fills the bean.
     */
    private String type;

    /**
     * verify_date, verify_user_id and verify_bus_id are separate fields, and nothing here requires
     * them to be set together, so a record may carry some of them and not others.
     */
    private String verify_date;
    private String add_user_id;
    private String add_bus_id;
    private String update_date;
    /**
     * Free text with no length or content checks.
     */
    private String extension_info;
    private String verify_user_id;
    private String update_user_id;
    private String project_id;
    private String verify_bus_id;
    private String id;
    /**
     * The only int field, so it reads 0 both when unset and when explicitly set to 0; the sample
     * value is also 0.
     */
    private int state;
    private String task_type;
    /**
     * Stored like any other String, and nothing here relates it to company_id or project_id.
     */
    private String csr_customer_id;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVerify_date() {
        return verify_date;
    }

    public void setVerify_date(String verify_date) {
        this.verify_date = verify_date;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getAdd_bus_id() {
        return add_bus_id;
    }

    public void setAdd_bus_id(String add_bus_id) {
        this.add_bus_id = add_bus_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getExtension_info() {
        return extension_info;
    }

    public void setExtension_info(String extension_info) {
        this.extension_info = extension_info;
    }

    public String getVerify_user_id() {
        return verify_user_id;
    }

    public void setVerify_user_id(String verify_user_id) {
        this.verify_user_id = verify_user_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getVerify_bus_id() {
        return verify_bus_id;
    }

    public void setVerify_bus_id(String verify_bus_id) {
        this.verify_bus_id = verify_bus_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }
}
