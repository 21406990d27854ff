/*
 * Holds one work-form record as mutable state: int counters and flags, String dates and text, and
 * a list of ExecutiveUsersBean. The fields are declared in three groups across the class, yet all
 * are plain instance fields read and written through getters and setters with no checks between
 * them. Int fields start at 0, and Strings and the list start at null.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class Workform {

    private int id;
    private String name;
    private int status;
    /**
     * is_close and need_confirm are ints, not booleans, so any int value is stored as given and a
     * caller testing them compares numbers.
     */
    private int is_close;
    private String plan_start_date;
    private String plan_end_date;
    private int add_user;
    /**
     * user_num and user_finish_num are independent counters: setting user_finish_num to 5 while
     * user_num is 3 is stored unchanged. Any ratio such as finished over total must be computed
     * and range-checked by the caller, and a total of 0 must be handled before dividing.
     */
    private int user_num;
    private int user_finish_num;
    private int task_process_num;
    private String add_user_avatar_url;

    private int need_confirm;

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

    public int getAdd_user() {
        return add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public int getUser_finish_num() {
        return user_finish_num;
    }

    public void setUser_finish_num(int user_finish_num) {
        this.user_finish_num = user_finish_num;
    }

    public int getTask_process_num() {
        return task_process_num;
    }

    public void setTask_process_num(int task_process_num) {
        this.task_process_num = task_process_num;
    }

    public String getAdd_user_avatar_url() {
        return add_user_avatar_url;
    }

    public void setAdd_user_avatar_url(String add_user_avatar_url) {
        this.add_user_avatar_url = add_user_avatar_url;
    }

    public int getNeed_confirm() {
        return need_confirm;
    }

    public void setNeed_confirm(int need_confirm) {
        this.need_confirm = need_confirm;
    }

    private String des;

    private int task_type;
    /**
     * end_date is separate from plan_end_date; the two Strings are never compared or copied into
     * each other here.
     */
    private String end_date;
    private List<ExecutiveUsersBean> new_executive_users;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this record; it is null
     * until setNew_executive_users runs.
     */
    public List<ExecutiveUsersBean> getNew_executive_users() {
        return new_executive_users;
    }

    public void setNew_executive_users(List<ExecutiveUsersBean> new_executive_users) {
        this.new_executive_users = new_executive_users;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
