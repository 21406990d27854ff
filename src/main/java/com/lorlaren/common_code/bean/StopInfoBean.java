/*
 * Records one stop entry for a project: its dates, description, affected nodes and type names,
 * images, delay values, state, user and confirmer details, and a linked CsrClient record. The bean
 * only stores and returns values; no method checks dates or links fields together. Reference
 * fields start null and the three int fields start at 0.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class StopInfoBean {

    /**
     * add_date, begin_date, end_date and confirm_date are all strings, so ordering them, for
     * example checking that end_date follows begin_date, needs parsing by the caller.
     */
    private String add_date;
    /**
     * Held as one string, while type_name is a List of strings, so the two are read in different
     * ways.
     */
    private String affected_nodes;
    private String audit_id;
    private String begin_date;
    private String cmp_user_id;
    private String confirm_date;
    /**
     * confirm_user_id, confirm_user_name and confirm_bus_id are three separate strings, and
     * setting one leaves the others unchanged.
     */
    private String confirm_user_id;
    private String confirm_user_name;
    /**
     * csrClient holds a full record while csr_customer_id is a separate string, and nothing keeps
     * the id in step with the object.
     */
    private CsrClient csrClient;
    private String csr_customer_id;
    /**
     * delay_time and is_delay are independent ints defaulting to 0, so a bean may hold a non-zero
     * delay_time with is_delay 0, since neither setter touches the other.
     */
    private int delay_time;
    private String description;
    private String end_date;
    private String id;
    /**
     * Each element is a PhotoQualityBean; the list is null until setImage and is returned as the
     * same object.
     */
    private List<PhotoQualityBean> image;
    private int is_delay;
    private String project_id;
    /**
     * An int code defaulting to 0, so a fresh bean reports state 0 before any value is set.
     */
    private int state;
    private List<String> type_name;
    private String user_name;
    private String confirm_bus_id;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAffected_nodes() {
        return affected_nodes;
    }

    public void setAffected_nodes(String affected_nodes) {
        this.affected_nodes = affected_nodes;
    }

    public String getAudit_id() {
        return audit_id;
    }

    public void setAudit_id(String audit_id) {
        this.audit_id = audit_id;
    }

    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public String getCmp_user_id() {
        return cmp_user_id;
    }

    public void setCmp_user_id(String cmp_user_id) {
        this.cmp_user_id = cmp_user_id;
    }

    public String getConfirm_date() {
        return confirm_date;
    }

    public void setConfirm_date(String confirm_date) {
        this.confirm_date = confirm_date;
    }

    public String getConfirm_user_id() {
        return confirm_user_id;
    }

    public void setConfirm_user_id(String confirm_user_id) {
        this.confirm_user_id = confirm_user_id;
    }

    public String getConfirm_user_name() {
        return confirm_user_name;
    }

    public void setConfirm_user_name(String confirm_user_name) {
        this.confirm_user_name = confirm_user_name;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public int getDelay_time() {
        return delay_time;
    }

    public void setDelay_time(int delay_time) {
        this.delay_time = delay_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PhotoQualityBean> getImage() {
        return image;
    }

    public void setImage(List<PhotoQualityBean> image) {
        this.image = image;
    }

    public int getIs_delay() {
        return is_delay;
    }

    public void setIs_delay(int is_delay) {
        this.is_delay = is_delay;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<String> getType_name() {
        return type_name;
    }

    public void setType_name(List<String> type_name) {
        this.type_name = type_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getConfirm_bus_id() {
        return confirm_bus_id;
    }

    public void setConfirm_bus_id(String confirm_bus_id) {
        this.confirm_bus_id = confirm_bus_id;
    }
}
