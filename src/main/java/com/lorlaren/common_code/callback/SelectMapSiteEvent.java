/*
 * Holds longitude and latitude as doubles plus the address text. The constructor takes longitude
 * first and then latitude, so swapping them at a call site still compiles.
 */
package com.lorlaren.common_code.callback;

/**
 * 地图上选定的位置；flag 标明由哪个控件发起的选择
 */
public class SelectMapSiteEvent {
    private double lon;
    private double lat;
    private String address;
    private String flag;

    public SelectMapSiteEvent(double lon, double lat, String address, String flag) {
        this.lon = lon;
        this.lat = lat;
        this.address = address;
        this.flag = flag;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public String getAddress() {
        return address;
    }

    public String getFlag() {
        return flag;
    }
}
