/*
 * Holds one remark: its id, content text, author user name and added date, plus a showMore
 * boolean.
 */
package com.lorlaren.common_code.bean;

public class NodeRemark {

    /**
     * add_date is a string, and no parsing or ordering is done here.
     */
    private String add_date;
    private String content;
    private int id;
    /**
     * showMore defaults to false and changes only through setShowMore; it is the only boolean in
     * the class.
     */
    private boolean showMore;
    private String user_name;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
