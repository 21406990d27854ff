/*
 * Stores one city's id, name and pinyin string plus a check flag, which is per-instance state that
 * only setCheck changes.
 */
package com.lorlaren.common_code.bean;

public class City {

    /**
     * check defaults to false and is read through isCheck.
     */
    private boolean check;
    private String city_name;
    private String id;
    private String pinyin;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
