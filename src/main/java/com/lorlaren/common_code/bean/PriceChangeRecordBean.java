/*
 * Stores one record as two price strings, an int rtype, an update date string, and the updating
 * user's id and name. All of them are held exactly as given, without parsing or checks.
 */
package com.lorlaren.common_code.bean;

public class PriceChangeRecordBean {

    /**
     * a_price and b_price are strings, so any difference or comparison between them needs parsing
     * by the caller first. Nothing here converts them or checks that they are numeric.
     */
    private String a_price;
    private String b_price;
    /**
     * rtype defaults to 0 when never set, and nothing here maps its values to meanings.
     */
    private int rtype;
    private String update_date;
    private String update_user_id;
    private String update_user_name;

    public String getA_price() {
        return a_price;
    }

    public void setA_price(String a_price) {
        this.a_price = a_price;
    }

    public String getB_price() {
        return b_price;
    }

    public void setB_price(String b_price) {
        this.b_price = b_price;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }
}
