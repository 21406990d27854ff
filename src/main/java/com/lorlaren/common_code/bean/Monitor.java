/*
 * Describes one device entry: a numeric id, a device name, an is_online int, the id and name of
 * the item it belongs to, and a pro_camera_id.
 */
package com.lorlaren.common_code.bean;

public class Monitor {

    private String device_name;
    private int id;
    /**
     * is_online keeps whatever int its setter received, so callers decide which values count as
     * online.
     */
    private int is_online;
    /**
     * item_id is a string while id and pro_camera_id are ints, so these ids can't be compared
     * directly.
     */
    private String item_id;
    private String item_name;
    private int pro_camera_id;

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public int getPro_camera_id() {
        return pro_camera_id;
    }

    public void setPro_camera_id(int pro_camera_id) {
        this.pro_camera_id = pro_camera_id;
    }
}
