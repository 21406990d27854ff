/*
 * Holds one circulation record entry: status, text, date, user name, pictures and a raw info_json
 * string. Beside these it keeps two forms parsed from that string and an expand flag, each with a
 * getter and setter. Nothing here parses info_json or keeps the parsed fields in step with it, so
 * whoever fills the record must set them.
 */
package com.lorlaren.common_code.pages.scm.bean;

import java.util.List;

public class CirculationRecord {

    /**
     * order_status and back_type are plain ints that read 0 until set.
     */
    private int order_status;
    private String info;
    private String des;
    private String add_date;
    private String cmp_add_user_name;
    private List<String> pics;
    private int back_type;
    /**
     * Setting this does not update logisticsJsonBean or infoJsonBeans.
     */
    private String info_json;
    /** 本地补充：info_json 为对象时解析所得 */
    private LogisticsJsonBean logisticsJsonBean;
    /** 本地补充：info_json 为数组时解析所得 */
    private List<InfoJsonBean> infoJsonBeans;
    /**
     * Defaults to false and is tied to no other field here.
     */
    private boolean expand;

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCmp_add_user_name() {
        return cmp_add_user_name;
    }

    public void setCmp_add_user_name(String cmp_add_user_name) {
        this.cmp_add_user_name = cmp_add_user_name;
    }

    /**
     * Returns the stored list itself, so changes made to it change this record.
     */
    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public int getBack_type() {
        return back_type;
    }

    public void setBack_type(int back_type) {
        this.back_type = back_type;
    }

    public String getInfo_json() {
        return info_json;
    }

    public void setInfo_json(String info_json) {
        this.info_json = info_json;
    }

    public LogisticsJsonBean getLogisticsJsonBean() {
        return logisticsJsonBean;
    }

    public void setLogisticsJsonBean(LogisticsJsonBean logisticsJsonBean) {
        this.logisticsJsonBean = logisticsJsonBean;
    }

    public List<InfoJsonBean> getInfoJsonBeans() {
        return infoJsonBeans;
    }

    public void setInfoJsonBeans(List<InfoJsonBean> infoJsonBeans) {
        this.infoJsonBeans = infoJsonBeans;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
