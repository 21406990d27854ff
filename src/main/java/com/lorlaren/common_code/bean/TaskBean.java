/*
 * Holds one task: ids, type and status codes, names, planned and actual date strings, executor
 * lists in two shapes and a few load-related values. Its one piece of logic is compareTo, which
 * orders tasks by their date string, so sorting a List of TaskBean by natural order sorts by that
 * field alone. Every other member only reads or writes a field.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class TaskBean implements Comparable<TaskBean> {

    private int refer_id;
    private String date;
    private int type;
    private String business_obj_id;
    private int id;
    private String name;
    private int status;
    private int is_close;
    private String plan_start_date;
    private String plan_end_date;
    private int task_type;
    private String project_name;
    private String project_owner_name;
    /**
     * executive_users holds plain strings, while new_executive_users holds NewExecutiveUsersBean
     * entries with a nickname and an avatar_url. The two lists are set separately and nothing
     * keeps them in step.
     */
    private List<String> executive_users;
    private List<NewExecutiveUsersBean> new_executive_users;
    private int self_buy_flag;
    /**
     * starEmptyDate and loadType are stored like the rest, defaulting to null and 0, and no method
     * in this class reads them.
     */
    private String starEmptyDate;
    private int loadType;
    /**
     * start_date is separate from date; only date takes part in compareTo.
     */
    private String start_date;
    private int refer_type;

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public int getSelf_buy_flag() {
        return self_buy_flag;
    }

    public void setSelf_buy_flag(int self_buy_flag) {
        this.self_buy_flag = self_buy_flag;
    }

    public int getRefer_type() {
        return refer_type;
    }

    public void setRefer_type(int refer_type) {
        this.refer_type = refer_type;
    }

    public int getRefer_id() {
        return refer_id;
    }

    public void setRefer_id(int refer_id) {
        this.refer_id = refer_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStarEmptyDate() {
        return starEmptyDate;
    }

    public void setStarEmptyDate(String starEmptyDate) {
        this.starEmptyDate = starEmptyDate;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusiness_obj_id() {
        return business_obj_id;
    }

    public void setBusiness_obj_id(String business_obj_id) {
        this.business_obj_id = business_obj_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_close() {
        return is_close;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public String getPlan_start_date() {
        return plan_start_date;
    }

    public void setPlan_start_date(String plan_start_date) {
        this.plan_start_date = plan_start_date;
    }

    public String getPlan_end_date() {
        return plan_end_date;
    }

    public void setPlan_end_date(String plan_end_date) {
        this.plan_end_date = plan_end_date;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_owner_name() {
        return project_owner_name;
    }

    public void setProject_owner_name(String project_owner_name) {
        this.project_owner_name = project_owner_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getExecutive_users() {
        return executive_users;
    }

    public void setExecutive_users(List<String> executive_users) {
        this.executive_users = executive_users;
    }

    /**
     * Compares date strings with String.compareTo, which works character by character rather than
     * by calendar. For example, "9" sorts after "10" because '9' is greater than '1', so tasks
     * order correctly only when every date uses one fixed-width, zero-padded format. A null date
     * in either task throws NullPointerException. Tasks with equal dates compare as 0 while equals
     * stays identity-based, so a TreeSet of TaskBean keeps only one task per date.
     */
    @Override
    public int compareTo(TaskBean o) {
        return date.compareTo(o.date);
    }

    public List<NewExecutiveUsersBean> getNew_executive_users() {
        return new_executive_users;
    }

    public void setNew_executive_users(List<NewExecutiveUsersBean> new_executive_users) {
        this.new_executive_users = new_executive_users;
    }

    /**
     * A static nested class holding one executor's nickname and avatar_url as strings.
     */
    public static class NewExecutiveUsersBean {

        private String nickname;
        private String avatar_url;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }
    }
}
