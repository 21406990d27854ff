/*
 * Holds a follow-up entry: an int service mode id, its display name and a text body, each behind a
 * plain getter and setter.
 */
package com.lorlaren.common_code.bean.crm;

public class ClueFollowSaveDataBean {
    /**
     * service_mode_id : 1
     * des : 测试内容
     */

    private int service_mode_id;
    /**
     * Not derived from service_mode_id; both must be set together to stay in step.
     */
    private String service_mode_name;
    private String des;

    public int getService_mode_id() {
        return service_mode_id;
    }

    public void setService_mode_id(int service_mode_id) {
        this.service_mode_id = service_mode_id;
    }

    public String getService_mode_name() {
        return service_mode_name;
    }

    public void setService_mode_name(String service_mode_name) {
        this.service_mode_name = service_mode_name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
