/*
 * Holds one audit record of a pricing bill as plain fields with a getter and setter each; nothing
 * is computed or checked.
 */
package com.lorlaren.common_code.pages.price.bean;

public class PriceAuditRecordBean {

    private String process_instance_id;
    private String bill_id;
    private String name;
    private String add_date;
    /**
     * type and state are int, so an absent value reads as 0 rather than null, unlike the String
     * state in DimAuditInfoBean.
     */
    private int type;
    private int state;
    /**
     * bus_user_id and bus_user_name are stored independently; setting the id does not look up or
     * change the name.
     */
    private String bus_user_id;

    public String getBus_user_name() {
        return bus_user_name;
    }

    public void setBus_user_name(String bus_user_name) {
        this.bus_user_name = bus_user_name;
    }

    /**
     * Declared after its accessors; field position has no effect on storage or access.
     */
    private String bus_user_name;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getBus_user_id() {
        return bus_user_id;
    }

    public void setBus_user_id(String bus_user_id) {
        this.bus_user_id = bus_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }
}
