/*
 * Stores a dic_key and dic_value pair together with an update_date string; all three are kept as
 * text and returned unchanged.
 */
package com.lorlaren.common_code.bean;

public class SmsTemplateBean {

    private String dic_key;
    private String dic_value;
    /**
     * The date is not parsed, so any string format set here comes back exactly as given.
     */
    private String update_date;

    public String getDic_key() {
        return dic_key;
    }

    public void setDic_key(String dic_key) {
        this.dic_key = dic_key;
    }

    public String getDic_value() {
        return dic_value;
    }

    public void setDic_value(String dic_value) {
        this.dic_value = dic_value;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }
}
