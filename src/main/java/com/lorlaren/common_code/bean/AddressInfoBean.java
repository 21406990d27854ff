/*
 * Data holder for one address record: region names and city id, building and street fields, detail
 * text, a named contact with phone, and link and selection markers, all held as strings.
 */
package com.lorlaren.common_code.bean;

public class AddressInfoBean {

    /**
     * Two detail fields exist, address_detail and receive_address_detail; this class links them in
     * no way, so setting one leaves the other unchanged.
     */
    private String address_detail;
    private String build_id;
    private String build_name;
    /**
     * building_number is text, so a value such as one with leading zeros keeps its exact form.
     */
    private String building_number;
    private String city_id;
    private String city_name;
    /**
     * cnee_name_one and cnee_phone_one are stored as given, with no format or length check on set.
     */
    private String cnee_name_one;
    private String cnee_phone_one;
    /**
     * Ids such as id, build_id, city_id and link_id are strings; compare them with equals, and
     * expect null when a field was never set.
     */
    private String id;
    /**
     * is_selected is a String, not a boolean, so compare it by content with equals; == on strings
     * checks identity and can miss an equal value.
     */
    private String is_selected;
    private String link_id;
    private String province_name;
    private String receive_address_detail;
    private String street;

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getBuild_id() {
        return build_id;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getBuilding_number() {
        return building_number;
    }

    public void setBuilding_number(String building_number) {
        this.building_number = building_number;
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

    public String getCnee_name_one() {
        return cnee_name_one;
    }

    public void setCnee_name_one(String cnee_name_one) {
        this.cnee_name_one = cnee_name_one;
    }

    public String getCnee_phone_one() {
        return cnee_phone_one;
    }

    public void setCnee_phone_one(String cnee_phone_one) {
        this.cnee_phone_one = cnee_phone_one;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getReceive_address_detail() {
        return receive_address_detail;
    }

    public void setReceive_address_detail(String receive_address_detail) {
        this.receive_address_detail = receive_address_detail;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
