/*
 * Holds one record's ids, audit trail, dates and linked user, client and extension objects as
 * plain mutable fields. Each field has its own getter and setter, with no validation, conversion
 * or cross-field checks. Dates and ids are kept as Strings exactly as set, so callers do any
 * parsing or comparing. Nothing ties an id field to its matching object: setting submit_user_id
 * leaves submitUserInfo untouched, and the reverse holds too, so callers that fill one must fill
 * the other themselves.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

/**
 * There is no constructor besides the implicit no-argument one, so a new instance starts with
 * every reference field null and every int field 0 until its setter runs.
 */
public class PropertyInfoBean {
    private String id;
    private String add_date;
    private String update_date;
    private String add_user_id;
    private String update_user_id;
    private String company_id;
    private String project_id;
    private String name;
    private String csr_customer_id;
    private String type;
    /**
     * state reads 0 on a new instance, so 0 cannot be told apart from a value that was never set;
     * any int is accepted.
     */
    private int state;
    private String start_date;
    /**
     * deadline and origin_deadline are independent: setDeadline never copies the earlier value
     * into origin_deadline, so keeping the earlier deadline needs its own setOrigin_deadline call.
     */
    private String deadline;
    private String add_bus_id;
    private String update_bus_id;
    private String audit_bus_id;
    private String audit_user_id;
    private String audit_date;
    private String submit_bus_id;
    private String submit_user_id;
    private String submit_date;
    private String confirm_date;
    private String confirm_user_id;
    /**
     * The two require flags are ints that read 0 until set, while is_delay_apply is a String that
     * stays null until set. Checks on them therefore differ: a numeric compare for these, a
     * null-aware compare for it.
     */
    private int is_require_confirm;
    private int is_require_approve;
    private String cause;
    private String is_delay_apply;
    /**
     * dynamicUser, submitUserInfo and addUserInfo are stored separately, yet the same object may
     * be passed to more than one setter; a change made through one getter is then seen through the
     * others.
     */
    private DynamicUser dynamicUser;
    private CsrClient csrClient;
    /**
     * Stays null until setExtension_info runs, and the getter returns the stored reference as is,
     * so callers should check it before reading through it.
     */
    private PropertyExtensionInfoBean extension_info;
    private String origin_deadline;
    private DynamicUser submitUserInfo;
    private DynamicUser addUserInfo;

    public String getOrigin_deadline() {
        return origin_deadline;
    }

    public void setOrigin_deadline(String origin_deadline) {
        this.origin_deadline = origin_deadline;
    }

    public String getDeadline() {
        return deadline;
    }

    /**
     * Stores the string as given; no format is checked, and nothing orders it against start_date,
     * so a deadline earlier than start_date is accepted.
     */
    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public DynamicUser getAddUserInfo() {
        return addUserInfo;
    }

    public void setAddUserInfo(DynamicUser addUserInfo) {
        this.addUserInfo = addUserInfo;
    }

    public String getSubmit_date() {
        return submit_date;
    }

    public void setSubmit_date(String submit_date) {
        this.submit_date = submit_date;
    }

    public String getSubmit_user_id() {
        return submit_user_id;
    }

    public void setSubmit_user_id(String submit_user_id) {
        this.submit_user_id = submit_user_id;
    }

    public String getSubmit_bus_id() {
        return submit_bus_id;
    }

    public void setSubmit_bus_id(String submit_bus_id) {
        this.submit_bus_id = submit_bus_id;
    }

    public DynamicUser getSubmitUserInfo() {
        return submitUserInfo;
    }

    public void setSubmitUserInfo(DynamicUser submitUserInfo) {
        this.submitUserInfo = submitUserInfo;
    }

    public String getConfirm_date() {
        return confirm_date;
    }

    public void setConfirm_date(String confirm_date) {
        this.confirm_date = confirm_date;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    /**
     * Keeps the caller's CsrClient reference rather than a copy, so later changes to that object
     * show up here; csr_customer_id is not updated from it.
     */
    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public DynamicUser getDynamicUser() {
        return dynamicUser;
    }

    public void setDynamicUser(DynamicUser dynamicUser) {
        this.dynamicUser = dynamicUser;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdd_bus_id() {
        return add_bus_id;
    }

    public void setAdd_bus_id(String add_bus_id) {
        this.add_bus_id = add_bus_id;
    }

    public int getIs_require_approve() {
        return is_require_approve;
    }

    public void setIs_require_approve(int is_require_approve) {
        this.is_require_approve = is_require_approve;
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

    public int getIs_require_confirm() {
        return is_require_confirm;
    }

    public void setIs_require_confirm(int is_require_confirm) {
        this.is_require_confirm = is_require_confirm;
    }

    public String getConfirm_user_id() {
        return confirm_user_id;
    }

    public void setConfirm_user_id(String confirm_user_id) {
        this.confirm_user_id = confirm_user_id;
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

    public String getUpdate_bus_id() {
        return update_bus_id;
    }

    public void setUpdate_bus_id(String update_bus_id) {
        this.update_bus_id = update_bus_id;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getIs_delay_apply() {
        return is_delay_apply;
    }

    public void setIs_delay_apply(String is_delay_apply) {
        this.is_delay_apply = is_delay_apply;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getAudit_bus_id() {
        return audit_bus_id;
    }

    public void setAudit_bus_id(String audit_bus_id) {
        this.audit_bus_id = audit_bus_id;
    }

    public PropertyExtensionInfoBean getExtension_info() {
        return extension_info;
    }

    public void setExtension_info(PropertyExtensionInfoBean extension_info) {
        this.extension_info = extension_info;
    }

    public String getAudit_user_id() {
        return audit_user_id;
    }

    public void setAudit_user_id(String audit_user_id) {
        this.audit_user_id = audit_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }
}
