/*
 * Groups a list of TicketBean under one user id and name, with a select flag for the whole group.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class TicketLinkGroupBean {

    /**
     * Kept apart from the entries in ticketList: setting it does not touch them, and it starts
     * false.
     */
    private boolean select;
    private List<TicketBean> ticketList;
    private String user_id;
    private String user_name;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<TicketBean> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<TicketBean> ticketList) {
        this.ticketList = ticketList;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
