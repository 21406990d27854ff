/*
 * Stores one project change: cause, description, cost, delay, affected nodes, confirmation user
 * and date, images as PhotoQualityBean entries, a read code, a state code and a nested nickname
 * holder. Most members are plain accessor pairs. The exception is is_read, which is written as an
 * int through setIs_read but read back only as a boolean through getIs_read.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class ProjectChange {

    private String add_date;
    private String affected_nodes;
    private String audit_id;
    private String cause_name;
    private String cmp_user_id;
    private String confirm_date;
    private String confirm_user_id;
    private String confirm_user_name;
    /**
     * cost and delay_time are strings, so any arithmetic on them needs parsing by the caller
     * first.
     */
    private String cost;
    /**
     * csrClient and csr_customer_id have separate setters, and nothing keeps them consistent.
     */
    private CsrClient csrClient;
    private String csr_customer_id;
    private String delay_time;
    private String description;
    /**
     * id is an int, while project_id and the other ids here are strings, so comparing them needs a
     * conversion.
     */
    private int id;
    /**
     * image is stored by reference and null until set. Each element is a full PhotoQualityBean, so
     * its pass flag starts true.
     */
    private List<PhotoQualityBean> image;
    /**
     * No int getter exists, so the raw number cannot be read back. For example, after
     * setIs_read(2), getIs_read returns false, exactly as it would for 0.
     */
    private int is_read;
    private String node_name;
    private String project_id;
    private String project_name;
    /**
     * state is an int that defaults to 0, and nothing here maps its values to meanings.
     */
    private int state;
    /**
     * user_info is null until set, so calling getUser_info().getNickname() needs a null check
     * first.
     */
    private UserInfoBean user_info;
    /**
     * confirm_bus_id is independent of confirm_user_id and confirm_user_name. Nothing here links
     * them.
     */
    private String confirm_bus_id;

    /** The server sends is_read as 0/1; it reads as true for 1. */
    public boolean getIs_read() {
        return is_read == 1;
    }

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

    public String getCause_name() {
        return cause_name;
    }

    public void setCause_name(String cause_name) {
        this.cause_name = cause_name;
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

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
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

    public String getDelay_time() {
        return delay_time;
    }

    public void setDelay_time(String delay_time) {
        this.delay_time = delay_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<PhotoQualityBean> getImage() {
        return image;
    }

    public void setImage(List<PhotoQualityBean> image) {
        this.image = image;
    }

    /**
     * Takes the raw int while getIs_read returns a boolean, so the two accessors differ in type.
     * For example, setIs_read(1) makes getIs_read true, and setIs_read(0) or setIs_read(-1) makes
     * it false.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public String getConfirm_bus_id() {
        return confirm_bus_id;
    }

    public void setConfirm_bus_id(String confirm_bus_id) {
        this.confirm_bus_id = confirm_bus_id;
    }

    /**
     * Holds only a nickname string, which is null until set.
     */
    public static class UserInfoBean {

        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
