/*
 * Mutable holder for a user entry with a date, avatar URL, user id and user name, all Strings that
 * stay null until set.
 */
package com.lorlaren.common_code.bean;

public class Reader {

    /**
     * The date is kept as a String; no format is checked or parsed.
     */
    private String add_date;
    private String avatar_url;
    private String cmp_user_id;
    private String user_name;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getCmp_user_id() {
        return cmp_user_id;
    }

    public void setCmp_user_id(String cmp_user_id) {
        this.cmp_user_id = cmp_user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
