/*
 * Holds one approval process entry as a plain data holder, with a private field, a getter and a
 * setter for each value, plus a nested type for the people still waiting to approve. No method
 * computes or checks anything: each getter returns exactly what the last setter stored. Lists come
 * back as the same object, so changes a caller makes to a returned list are seen by the bean. The
 * fields keep their snake_case names, so any mapping that binds values by field name depends on
 * those names staying unchanged.
 */
package com.lorlaren.common_code.pages.approval.bean;

import java.util.List;

/**
 * Apart from state, the two uid lists and pending_users, every field is a String, ids and dates
 * included, so no parsing or type checking happens at this level.
 */
public class ApprovalCenterProcessItemBean {

    /**
     * name : 审批流名称
     * add_user_uid : 发起人uid
     * state : 审批状态
     * urgency : 优先级
     * add_date : 发起时间
     * update_date : 更新时间
     * pending_user_uids : 待审批人uid列表
     * hist_user_uids : 已审批人uid列表
     * add_user_name : 发起人名称
     * add_user_avatar : 发起人头像
     * pending_users : 待审批人信息
     */
    private String process_id;
    /**
     * biz_type and biz_sub_type hold codes and the *_name fields hold their display text. Their
     * setters are independent, so nothing keeps a code and its name in step.
     */
    private String biz_type;
    private String biz_sub_type;
    private String biz_type_name;
    private String biz_sub_type_name;
    /**
     * Urgency is stored as text, so a check against a level must compare strings, not numbers.
     */
    private String urgency;
    private String process_type;
    private String name;
    private String tag;
    private String update_user_uid;
    private String add_user_uid;
    /**
     * A primitive int, so when no value is set it reads as 0 and cannot be told apart from a state
     * of 0. ApprovalProcessDetailsBean uses a nullable Integer for its state instead.
     */
    private int state;

    private String company_id;
    private String company_name;
    /**
     * Dates are kept as raw strings and nothing here parses them. Sorting entries by these fields
     * orders them as text, not as times.
     */
    private String add_date;
    private String update_date;

    /**
     * Null until set. This uid list and pending_users are filled separately, so their sizes and
     * order are not guaranteed to match.
     */
    private List<String> pending_user_uids;
    /**
     * Null until set and never checked against pending_user_uids, so nothing here stops one uid
     * from appearing in both lists.
     */
    private List<String> hist_user_uids;

    /**
     * Both id and process_id exist, and the adding and updating users each have a uid and an id
     * variant. No code here links one to the other, so a caller must read whichever one the data
     * actually fills.
     */
    private String id;
    private String add_user_name;
    private String add_user_avatar;
    private String add_bus_id;
    private String link_id;
    private String link_type;
    private String update_user_id;
    private String update_bus_id;
    private String add_user_id;
    private String process_version;

    private String form_value_id;


    /**
     * Holds the display details of the pending approvers as the nested UserInfoBean. The field is
     * null if never set.
     */
    private List<UserInfoBean> pending_users;

    /**
     * Carries fewer fields than PendingUsersBean in ApprovalProcessDetailsBean, which adds bus_id
     * and bus_user_id. The two types are unrelated, so moving data between them means copying
     * field by field.
     */
    public static class UserInfoBean {
        private String avatar_url;
        private String bus_user_uid;
        private String user_name;
        private String position;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getBus_user_uid() {
            return bus_user_uid;
        }

        public void setBus_user_uid(String bus_user_uid) {
            this.bus_user_uid = bus_user_uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getBiz_sub_type_name() {
        return biz_sub_type_name;
    }

    public void setBiz_sub_type_name(String biz_sub_type_name) {
        this.biz_sub_type_name = biz_sub_type_name;
    }

    public String getBiz_type_name() {
        return biz_type_name;
    }

    public void setBiz_type_name(String biz_type_name) {
        this.biz_type_name = biz_type_name;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public String getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    public String getBiz_sub_type() {
        return biz_sub_type;
    }

    public void setBiz_sub_type(String biz_sub_type) {
        this.biz_sub_type = biz_sub_type;
    }

    public String getUpdate_user_uid() {
        return update_user_uid;
    }

    public void setUpdate_user_uid(String update_user_uid) {
        this.update_user_uid = update_user_uid;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getAdd_user_uid() {
        return add_user_uid;
    }

    public void setAdd_user_uid(String add_user_uid) {
        this.add_user_uid = add_user_uid;
    }

    public String getProcess_version() {
        return process_version;
    }

    public void setProcess_version(String process_version) {
        this.process_version = process_version;
    }

    public String getForm_value_id() {
        return form_value_id;
    }

    public void setForm_value_id(String form_value_id) {
        this.form_value_id = form_value_id;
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

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    /**
     * Returns the stored list itself, not a copy, or null if none was set.
     */
    public List<String> getPending_user_uids() {
        return pending_user_uids;
    }

    public void setPending_user_uids(List<String> pending_user_uids) {
        this.pending_user_uids = pending_user_uids;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProcess_type() {
        return process_type;
    }

    public void setProcess_type(String process_type) {
        this.process_type = process_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns 0 when no state was ever set.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    public List<String> getHist_user_uids() {
        return hist_user_uids;
    }

    public void setHist_user_uids(List<String> hist_user_uids) {
        this.hist_user_uids = hist_user_uids;
    }


    public String getUpdate_bus_id() {
        return update_bus_id;
    }

    public void setUpdate_bus_id(String update_bus_id) {
        this.update_bus_id = update_bus_id;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAdd_user_avatar() {
        return add_user_avatar;
    }

    public void setAdd_user_avatar(String add_user_avatar) {
        this.add_user_avatar = add_user_avatar;
    }

    /**
     * Returns the same list object that setPending_users stored.
     */
    public List<UserInfoBean> getPending_users() {
        return pending_users;
    }

    public void setPending_users(List<UserInfoBean> pending_users) {
        this.pending_users = pending_users;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }
}
