/*
 * Holds one ticket progress entry: when and by whom it was added, its avatar url and text content.
 * It also holds an int event type and a list of PhotoQualityBean entries.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class TicketProgress {

    private String add_date;
    private String add_user_avatar_url;
    private String add_user_name;
    private String content;
    /**
     * Holds PhotoQualityBean entries; it is stored and returned by reference, and is null until
     * set rather than empty.
     */
    private List<PhotoQualityBean> event_ex_variable;
    /**
     * A raw int with no values named here; an unset entry reads 0, the same as an explicit 0.
     */
    private int event_type;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_avatar_url() {
        return add_user_avatar_url;
    }

    public void setAdd_user_avatar_url(String add_user_avatar_url) {
        this.add_user_avatar_url = add_user_avatar_url;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PhotoQualityBean> getEvent_ex_variable() {
        return event_ex_variable;
    }

    public void setEvent_ex_variable(List<PhotoQualityBean> event_ex_variable) {
        this.event_ex_variable = event_ex_variable;
    }

    public int getEvent_type() {
        return event_type;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }
}
