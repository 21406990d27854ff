/*
 * Holds one selectable site: address text, a user name, an is_lately string, coordinates and an
 * allowed distance. Accessors only store and return values; nothing is computed from the
 * coordinates.
 */
package com.lorlaren.common_code.bean;

public class SiteSelectBean {

    private String adress;
    private String user_name;
    private String detail_adress;
    private String is_lately;
    /**
     * Doubles default to 0.0, so an unset bean reports longitude 0 and latitude 0, which the bean
     * alone cannot tell apart from a real point at those coordinates.
     */
    private double longitude;
    private double latitude;
    /**
     * An int that is 0 until set; this bean does not state its unit.
     */
    private int allow_distance;

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getDetail_adress() {
        return detail_adress;
    }

    public void setDetail_adress(String detail_adress) {
        this.detail_adress = detail_adress;
    }

    public String getIs_lately() {
        return is_lately;
    }

    public void setIs_lately(String is_lately) {
        this.is_lately = is_lately;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getAllow_distance() {
        return allow_distance;
    }

    public void setAllow_distance(int allow_distance) {
        this.allow_distance = allow_distance;
    }
}
