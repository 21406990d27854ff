/*
 * Represents one comment: its id, company, content and add date, plus the author and the addressed
 * user. Each side is given by a user id, a cmp_ prefixed user id and a name, with an int external
 * flag for each. All fields are plain mutable values, and no field is derived from another.
 */
package com.lorlaren.common_code.bean;

public class CommentBean {

    /**
     * add_date is kept as text exactly as supplied.
     */
    private String add_date;
    private String cmp_to_user_id;
    private String cmp_user_id;
    private String company_id;
    private String content;
    private String id;
    /**
     * is_external describes the author side and is_to_user_external the addressed side; both are
     * ints that read 0 when unset.
     */
    private int is_external;
    private int is_to_user_external;
    /**
     * to_user_id and to_user_name are independent fields, so updating one leaves the other
     * unchanged; callers set both together to keep them matching.
     */
    private String to_user_id;
    private String to_user_name;
    private String user_id;
    private String user_name;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCmp_to_user_id() {
        return cmp_to_user_id;
    }

    public void setCmp_to_user_id(String cmp_to_user_id) {
        this.cmp_to_user_id = cmp_to_user_id;
    }

    public String getCmp_user_id() {
        return cmp_user_id;
    }

    public void setCmp_user_id(String cmp_user_id) {
        this.cmp_user_id = cmp_user_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_external() {
        return is_external;
    }

    public void setIs_external(int is_external) {
        this.is_external = is_external;
    }

    public int getIs_to_user_external() {
        return is_to_user_external;
    }

    public void setIs_to_user_external(int is_to_user_external) {
        this.is_to_user_external = is_to_user_external;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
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
