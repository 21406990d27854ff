/*
 * Plain data holder for one overdue-type record. Every value, including flags, IDs and dates, is
 * kept as an unparsed String, and each getter returns exactly what its setter last stored, or null
 * if it was never set. No method checks, converts or relates fields to one another. So any rule
 * linking them, such as a confirm user being needed when is_require_confirm is set, has to be kept
 * by the callers.
 */
package com.lorlaren.common_code.bean;

/**
 * Accessor names copy the field names with their underscores, so add_date is reached through
 * getAdd_date and setAdd_date rather than through a camel-case form.
 */
public class OverdueTypeBean {
    private String type;// 类型
    private String add_bus_id;//添加业务流ID
    /**
     * Held as text rather than a boolean, and no code here turns it into true or false, so callers
     * must agree among themselves on which values it may take.
     */
    private String is_require_approve;// 是否必填审核人
    private String update_user_id;// 更新人ID
    private String project_id;// 所属项目ID
    private String is_require_confirm;// 是否必填确认人
    private String confirm_user_id;// 确认人ID
    private String id;// ID
    private String state;// 状态
    /**
     * Kept as a String with no date parsing, so its format is whatever the caller supplied, and
     * comparing it against other times means parsing it first.
     */
    private String deadline;// 截止时间
    private String company_id;// 所属公司ID
    private String is_delay_apply;// 是否延期申请
    private String add_user_id;// 添加人ID
    /**
     * Kept as raw text like add_date and deadline; no setter here touches it as a side effect, so
     * it changes only when setUpdate_date is called.
     */
    private String update_date;// 更新时间
    private String audit_user_id;// 审核人ID
    private String name;// 名称
    private String submit_user_id;// 提交人ID
    private String csr_customer_id;// 客户ID
    private String add_date;// 添加时间

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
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

    public String getIs_require_approve() {
        return is_require_approve;
    }

    public void setIs_require_approve(String is_require_approve) {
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

    public String getIs_require_confirm() {
        return is_require_confirm;
    }

    public void setIs_require_confirm(String is_require_confirm) {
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    /**
     * Returns the stored String as is; despite the is_ prefix there is no boolean view of this
     * flag.
     */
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

    public String getSubmit_user_id() {
        return submit_user_id;
    }

    public void setSubmit_user_id(String submit_user_id) {
        this.submit_user_id = submit_user_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }
}
