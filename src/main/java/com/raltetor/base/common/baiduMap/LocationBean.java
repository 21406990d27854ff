package com.raltetor.base.common.baiduMap;

/**
 * 一次定位结果，经纬度以字符串保存；以 JSON 形式存取，各字段都有 getter/setter
 */
public class LocationBean {

    /** 定位时间 */
    private String time;
    /** 纬度 */
    private String latitude;
    /** 经度 */
    private String longitude;
    /** 国家 */
    private String country;
    /** 国家码 */
    private String countryCode;
    /** 省份 */
    private String province;
    /** 城市 */
    private String city;
    /** 城市编码 */
    private String cityCode;
    /** 区县 */
    private String district;
    /** 街道 */
    private String street;
    /** 详细地址 */
    private String addr;
    /** 位置描述，如“在某某大厦附近” */
    private String describe;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
