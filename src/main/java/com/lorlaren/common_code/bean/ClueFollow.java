/*
 * One clue follow-up row as six strings: community, name, phone, source name, deal-tag name and
 * the next deal date. The class has no logic of its own, so it stores each value exactly as set
 * and leaves unset fields null.
 */
package com.lorlaren.common_code.bean;

public class ClueFollow {

    private String community;
    private String name;
    /**
     * next_deal_date is text, not a date type, so any comparison or sorting needs parsing by the
     * caller.
     */
    private String next_deal_date;
    private String phone;
    private String source_name;
    private String tag_deal_name;

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNext_deal_date() {
        return next_deal_date;
    }

    public void setNext_deal_date(String next_deal_date) {
        this.next_deal_date = next_deal_date;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getTag_deal_name() {
        return tag_deal_name;
    }

    public void setTag_deal_name(String tag_deal_name) {
        this.tag_deal_name = tag_deal_name;
    }
}
