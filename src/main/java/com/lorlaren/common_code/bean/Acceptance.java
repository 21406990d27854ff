/*
 * Data holder for one acceptance entry, with a linked client record, nested user info, and dates
 * and ids kept as strings; is_read is stored as an int but read back as a boolean.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

public class Acceptance {

    private String add_date;
    private CsrClient csrClient;
    private int id;
    /**
     * Raw int flag; getIs_read turns it into a boolean, so any value other than 1, such as 2 or
     * -1, reads as false.
     */
    private int is_read;
    private String name;
    /**
     * Project and customer ids are strings while id is an int, so compare the strings with equals,
     * not ==.
     */
    private String project_id;
    private String start_date;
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

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Takes the int form; there is no boolean setter, so callers pass 1 or 0 rather than true or
     * false.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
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
     * Nested holder for the user attached to the entry; it carries only the nickname.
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
