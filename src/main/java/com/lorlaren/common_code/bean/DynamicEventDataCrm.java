/*
 * Holds the data of one event as plain fields with getters and setters, with no logic of its own.
 * Several facts appear in more than one form, such as aimUserId, aimUserIds, aimUserName, aimUser
 * and aimUserInfo, or add_user beside addUser and add_mem. No setter updates any other field, so
 * each form must be filled separately. The three DynamicUser lists start as empty ArrayLists,
 * every other list and object field starts null, and int fields start at 0.
 */
package com.lorlaren.common_code.bean;

import java.util.ArrayList;
import java.util.List;

public class DynamicEventDataCrm {
    /**
     * A String here, unlike the int company_id on DynamicBean; nothing converts between the two.
     */
    private String company_id;
    /**
     * Starts null, like every list here that has no initializer, so readers must check before
     * iterating.
     */
    private List<String> collaborator_ids;
    private String sys_task_csr_dynamics;
    private String sys_task_csr_competitor;
    private List<TeamBean> team;
    private List<String> add_user;
    private List<String> del_user;
    private String reason;
    private String aimUserId;
    private List<String> aimUserIds;
    private String aimUserName;
    /**
     * type, dy_type, apply_type and srv_mode_type are separate ints with no allowed values defined
     * here; each reads 0 until assigned.
     */
    private int type;
    /**
     * Initialized to an empty list, so getDelUser, getAddUser and getAimUser return a usable list
     * on a fresh instance. If a setter is passed null, that replaces the list and the getter then
     * returns null.
     */
    private List<DynamicUser> delUser = new ArrayList<>();
    private List<DynamicUser> addUser = new ArrayList<>();
    private List<DynamicUser> aimUser = new ArrayList<>();
    private AimUserInfo aimUserInfo;
    private int activityId;
    private String customer_name;
    private int times;
    private String title;
    private int dy_type;
    /**
     * These DelAddMen lists sit beside the String lists del_user and add_user and the DynamicUser
     * lists delUser and addUser; all six are independent.
     */
    private List<DelAddMen> del_mem;
    private List<DelAddMen> add_mem;
    private List<CustomerFormBean> form_value;
    private int current_id;
    private int current_task_id;
    private int jump_id;
    /**
     * Kept as text; nothing here parses it or checks its format.
     */
    private String next_srv_date;
    /**
     * A list of UploadPhotoBean, stored and returned without copying.
     */
    private List<UploadPhotoBean> srv_mode_audio;
    private String srv_mode_content;
    private int srv_mode_type;
    private int apply_type;
    /**
     * Two separate DynamicUser fields that start null; neither is derived from the user lists.
     */
    private DynamicUser assign_time_out_assign_user;
    private DynamicUser assign_time_out_user;
    private String last_price_id;
    private String agent_user_id;
    /**
     * current_dict_info, jump_dict_info and task_dict_info share the
     * CrmDictInfoVoBean.TaskDictInfoBean type, while srv_mode_dict_info uses SrvModeDictInfoBean.
     * This class does not fill any of them from current_id, jump_id or current_task_id.
     */
    private CrmDictInfoVoBean.TaskDictInfoBean current_dict_info;
    private CrmDictInfoVoBean.TaskDictInfoBean jump_dict_info;
    private CrmDictInfoVoBean.SrvModeDictInfoBean srv_mode_dict_info;
    private CrmDictInfoVoBean.TaskDictInfoBean task_dict_info;
    private String content;

    /**
     * Explicit no-argument constructor; it leaves every field at its initializer or default value.
     */
    public DynamicEventDataCrm() {
    }

    /**
     * Returns the stored list itself, so caller edits change this bean; every list getter in this
     * class works the same way.
     */
    public List<String> getAimUserIds() {
        return aimUserIds;
    }

    public void setAimUserIds(List<String> aimUserIds) {
        this.aimUserIds = aimUserIds;
    }

    public String getAgent_user_id() {
        return agent_user_id;
    }

    public DynamicUser getAssign_time_out_assign_user() {
        return assign_time_out_assign_user;
    }

    public void setAssign_time_out_assign_user(DynamicUser assign_time_out_assign_user) {
        this.assign_time_out_assign_user = assign_time_out_assign_user;
    }

    public void setAgent_user_id(String agent_user_id) {
        this.agent_user_id = agent_user_id;
    }

    public DynamicUser getAssign_time_out_user() {
        return assign_time_out_user;
    }

    public void setAssign_time_out_user(DynamicUser assign_time_out_user) {
        this.assign_time_out_user = assign_time_out_user;
    }

    /**
     * Returns the live aimUser list; appending to it on a fresh instance works because the field
     * starts as an empty ArrayList.
     */
    public List<DynamicUser> getAimUser() {
        return aimUser;
    }

    /**
     * Replaces the list reference outright; a null argument makes getAimUser return null from then
     * on.
     */
    public void setAimUser(List<DynamicUser> aimUser) {
        this.aimUser = aimUser;
    }

    public List<String> getCollaborator_ids() {
        return collaborator_ids;
    }

    public void setCollaborator_ids(List<String> collaborator_ids) {
        this.collaborator_ids = collaborator_ids;
    }

    public String getSys_task_csr_dynamics() {
        return sys_task_csr_dynamics;
    }

    public void setSys_task_csr_dynamics(String sys_task_csr_dynamics) {
        this.sys_task_csr_dynamics = sys_task_csr_dynamics;
    }

    public String getSys_task_csr_competitor() {
        return sys_task_csr_competitor;
    }

    public void setSys_task_csr_competitor(String sys_task_csr_competitor) {
        this.sys_task_csr_competitor = sys_task_csr_competitor;
    }

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public int getDy_type() {
        return dy_type;
    }

    public void setDy_type(int dy_type) {
        this.dy_type = dy_type;
    }

    public CrmDictInfoVoBean.TaskDictInfoBean getCurrent_dict_info() {
        return current_dict_info;
    }

    public void setCurrent_dict_info(CrmDictInfoVoBean.TaskDictInfoBean current_dict_info) {
        this.current_dict_info = current_dict_info;
    }

    public CrmDictInfoVoBean.TaskDictInfoBean getJump_dict_info() {
        return jump_dict_info;
    }

    public void setJump_dict_info(CrmDictInfoVoBean.TaskDictInfoBean jump_dict_info) {
        this.jump_dict_info = jump_dict_info;
    }

    public List<DynamicUser> getDelUser() {
        return delUser;
    }

    public void setDelUser(List<DynamicUser> delUser) {
        this.delUser = delUser;
    }

    public List<DynamicUser> getAddUser() {
        return addUser;
    }

    public void setAddUser(List<DynamicUser> addUser) {
        this.addUser = addUser;
    }

    public String getLast_price_id() {
        return last_price_id;
    }

    public void setLast_price_id(String last_price_id) {
        this.last_price_id = last_price_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * jump_id and current_id are plain ints with no link to the dict info fields. 0 is also the
     * unset value, so it cannot be told apart from an explicit 0.
     */
    public int getJump_id() {
        return jump_id;
    }

    public void setJump_id(int jump_id) {
        this.jump_id = jump_id;
    }

    public int getCurrent_id() {
        return current_id;
    }

    public void setCurrent_id(int current_id) {
        this.current_id = current_id;
    }

    public String getSrv_mode_content() {
        return srv_mode_content;
    }

    public void setSrv_mode_content(String srv_mode_content) {
        this.srv_mode_content = srv_mode_content;
    }


    public String getNext_srv_date() {
        return next_srv_date;
    }

    public void setNext_srv_date(String next_srv_date) {
        this.next_srv_date = next_srv_date;
    }

    public List<UploadPhotoBean> getSrv_mode_audio() {
        return srv_mode_audio;
    }

    public void setSrv_mode_audio(List<UploadPhotoBean> srv_mode_audio) {
        this.srv_mode_audio = srv_mode_audio;
    }

    public int getSrv_mode_type() {
        return srv_mode_type;
    }

    public void setSrv_mode_type(int srv_mode_type) {
        this.srv_mode_type = srv_mode_type;
    }


    public List<DelAddMen> getDel_mem() {
        return del_mem;
    }

    public void setDel_mem(List<DelAddMen> del_mem) {
        this.del_mem = del_mem;
    }

    public List<DelAddMen> getAdd_mem() {
        return add_mem;
    }

    public void setAdd_mem(List<DelAddMen> add_mem) {
        this.add_mem = add_mem;
    }

    /**
     * Single-id form of the target user; aimUserIds and aimUser are not updated when it changes.
     */
    public String getAimUserId() {
        return aimUserId;
    }

    public void setAimUserId(String aimUserId) {
        this.aimUserId = aimUserId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public AimUserInfo getAimUserInfo() {
        return aimUserInfo;
    }

    public void setAimUserInfo(AimUserInfo aimUserInfo) {
        this.aimUserInfo = aimUserInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public List<CustomerFormBean> getForm_value() {
        return form_value;
    }

    public void setForm_value(List<CustomerFormBean> form_value) {
        this.form_value = form_value;
    }

    public int getCurrent_task_id() {
        return current_task_id;
    }

    public void setCurrent_task_id(int current_task_id) {
        this.current_task_id = current_task_id;
    }

    public String getAimUserName() {
        return aimUserName;
    }

    public void setAimUserName(String aimUserName) {
        this.aimUserName = aimUserName;
    }

    public List<String> getDel_user() {
        return del_user;
    }

    public void setDel_user(List<String> del_user) {
        this.del_user = del_user;
    }

    /**
     * Each element is a TeamBean; the list is null until set.
     */
    public List<TeamBean> getTeam() {
        return team;
    }

    public void setTeam(List<TeamBean> team) {
        this.team = team;
    }

    public List<String> getAdd_user() {
        return add_user;
    }

    public void setAdd_user(List<String> add_user) {
        this.add_user = add_user;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public CrmDictInfoVoBean.SrvModeDictInfoBean getSrv_mode_dict_info() {
        return srv_mode_dict_info;
    }

    public void setSrv_mode_dict_info(CrmDictInfoVoBean.SrvModeDictInfoBean srv_mode_dict_info) {
        this.srv_mode_dict_info = srv_mode_dict_info;
    }

    public CrmDictInfoVoBean.TaskDictInfoBean getTask_dict_info() {
        return task_dict_info;
    }

    public void setTask_dict_info(CrmDictInfoVoBean.TaskDictInfoBean task_dict_info) {
        this.task_dict_info = task_dict_info;
    }

    /**
     * One member entry with user_id, is_super and role_ids, all null until set. is_super is held
     * as a String, not a boolean, and is neither parsed nor checked here.
     */
    public static class TeamBean {
        private String user_id;
        private String is_super;
        private List<String> role_ids;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getIs_super() {
            return is_super;
        }

        public void setIs_super(String is_super) {
            this.is_super = is_super;
        }

        /**
         * Returns the live role_ids list, or null.
         */
        public List<String> getRole_ids() {
            return role_ids;
        }

        public void setRole_ids(List<String> role_ids) {
            this.role_ids = role_ids;
        }
    }
}
