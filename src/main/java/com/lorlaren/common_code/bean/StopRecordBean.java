/*
 * Holds one stop record as plain fields with getters and setters. Dates are kept as unparsed
 * strings, and the record links a CsrClient. The adding user's nickname sits in the nested
 * UserInfoBean. The read flag is stored as an int but read back as a boolean.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class StopRecordBean {

    private String add_date;
    private String begin_date;
    private CsrClient csrClient;
    private String end_date;
    private String id;
    /**
     * Stored as the raw int, so 0, 2 and -1 all read back as false through getIs_read.
     */
    private int is_read;
    private String project_id;
    private String project_name;
    private int state;
    /**
     * Stored and returned by reference, so changing the list from getType_name changes this bean.
     * It is null until set.
     */
    private List<String> type_name;
    private UserInfoBean user_info;
    private String csr_customer_id;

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

    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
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

    /**
     * Takes an int while getIs_read returns a boolean, so a 2 set here reads back as false, not as
     * 2.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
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

    public List<String> getType_name() {
        return type_name;
    }

    public void setType_name(List<String> type_name) {
        this.type_name = type_name;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    /**
     * Carries only a nickname. user_info stays null until a UserInfoBean is set, so callers
     * reading the nickname must check it first.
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
