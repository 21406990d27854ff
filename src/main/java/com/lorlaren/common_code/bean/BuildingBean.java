/*
 * Describes one building's location: address text, city and province each given three ways, two
 * identifiers, and a latitude and longitude pair. It is a plain mutable holder with one getter and
 * one setter per field and no validation. Callers may set fields in any order, and unset reference
 * fields read as null.
 */
package com.lorlaren.common_code.bean;

public class BuildingBean {

    private String address;
    /**
     * building_id is an int while id is a String, so the two identifiers are not interchangeable;
     * an unset building_id reads as 0.
     */
    private int building_id;
    private String city;
    private String city_id;
    private String city_name;
    private String id;
    /**
     * Coordinates are doubles that default to 0.0, so these fields alone cannot tell an unset
     * position apart from a real point at 0,0.
     */
    private double latitude;
    private double longitude;
    private String name;
    private String province;
    private String province_id;
    private String province_name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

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
}
