/*
 * Holds one message group summary: name, type, title, send date, a message id and an unread count.
 * group_type is the only int and defaults to 0. unread_number is a string, so a caller must parse
 * it, handling null, before comparing it with 0 or treating it as a number.
 */
package com.lorlaren.common_code.bean;

public class MsgGroupBean {
    private String group_name;
    private String send_date;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnread_number() {
        return unread_number;
    }

    public void setUnread_number(String unread_number) {
        this.unread_number = unread_number;
    }

    private String message_id;
    private int group_type;
    private String title;
    private String unread_number;


}
