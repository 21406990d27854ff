/*
 * Holds a delivery address: province and city, each as an id and a name, plus a building name, a
 * detail line and map coordinates. Because it is Serializable, it can travel in an Intent extra or
 * a Bundle. Its fields are strings and doubles, which serialize as they are.
 */
package com.lorlaren.common_code.pages.scm.bean;

import java.io.Serializable;

public class DeliverAddressDetailBean implements Serializable {

    /**
     * The ids are strings, so no numeric range is enforced here.
     */
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String deliver_build_name;
    private String detail_address;
    /**
     * Both coordinates default to 0.0, so an unset point reads as 0, 0 and cannot be told apart
     * from that real position.
     */
    private double latitude;
    private double longitude;

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDeliver_build_name() {
        return deliver_build_name;
    }

    public void setDeliver_build_name(String deliver_build_name) {
        this.deliver_build_name = deliver_build_name;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
