/*
 * Holds one business record entry: identifiers, creator details, title and integer type and state
 * codes, exposed only through getters and setters with no logic. String fields read back as null
 * until set. The int fields read back as 0, so an unset code cannot be told apart from a real 0.
 */
package com.lorlaren.common_code.bean;

public class BpsBizRecordListBean {
    private String add_bus_id;
    private String add_date;
    private String add_user_id;
    private String add_user_name;
    private String app_identifier;

    public String getAdd_bus_id() {
        return add_bus_id;
    }

    public void setAdd_bus_id(String add_bus_id) {
        this.add_bus_id = add_bus_id;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getApp_identifier() {
        return app_identifier;
    }

    public void setApp_identifier(String app_identifier) {
        this.app_identifier = app_identifier;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getForm_value_id() {
        return form_value_id;
    }

    public void setForm_value_id(String form_value_id) {
        this.form_value_id = form_value_id;
    }

    public String getFun_instance_id() {
        return fun_instance_id;
    }

    public void setFun_instance_id(String fun_instance_id) {
        this.fun_instance_id = fun_instance_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLob_link_id() {
        return lob_link_id;
    }

    public void setLob_link_id(String lob_link_id) {
        this.lob_link_id = lob_link_id;
    }

    /**
     * lob_type, state, sub_type and type are primitive int. If the source leaves one out, the
     * getter returns 0 rather than null.
     */
    public int getLob_type() {
        return lob_type;
    }

    public void setLob_type(int lob_type) {
        this.lob_type = lob_type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * These fields are declared after the accessors that use them. Java resolves fields across the
     * whole class body, so moving them anywhere inside the class does not change behaviour.
     */
    private String bus_id;
    private String form_value_id;
    private String fun_instance_id;
    private String id;
    private String lob_link_id;
    private int lob_type;
    private int state;
    private int sub_type;
    private String title;
    private int type;
}
