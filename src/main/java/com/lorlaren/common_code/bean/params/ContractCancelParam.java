/*
 * Holds a bus_id string and two int ids, id and update_user_id. Both ints read 0 until set, which
 * is the same as a real id of 0.
 */
package com.lorlaren.common_code.bean.params;

public class ContractCancelParam {

    private String bus_id;
    private int id;
    private int update_user_id;

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }
}
