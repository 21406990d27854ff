/*
 * Carries a device's id, name, serial, online marker, owning item id and name, and a device_h5_url
 * string, all through plain getters and setters with no validation.
 */
package com.lorlaren.common_code.bean;

public class MonitorInfo {

    /**
     * device_h5_url is stored and returned as an unchecked string and is null when never set, so
     * callers that load it must handle that.
     */
    private String device_h5_url;
    private String device_name;
    private String device_serial;
    private int id;
    /**
     * is_online is an int returned unchanged; the class shares most fields with Monitor but has no
     * pro_camera_id.
     */
    private int is_online;
    private String item_id;
    private String item_name;

    public String getDevice_h5_url() {
        return device_h5_url;
    }

    public void setDevice_h5_url(String device_h5_url) {
        this.device_h5_url = device_h5_url;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_serial() {
        return device_serial;
    }

    public void setDevice_serial(String device_serial) {
        this.device_serial = device_serial;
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
}
