/*
 * Parameters for adding an address: an id, link_id and type, the build_id with building_number and
 * street, and one name and phone pair, cnee_name_one and cnee_phone_one. All fields are strings
 * with no checks, so empty or null values pass through unchanged to whatever sends them.
 */
package com.lorlaren.common_code.pages.scm.bean.params;

public class AddAddressParams {

    /**
     * Kept apart from link_id and build_id; this class does not say which of them may be left
     * empty.
     */
    private String id;
    private String link_id;
    /**
     * type is free text here; no allowed values are defined in this class.
     */
    private String type;
    private String build_id;
    private String building_number;
    private String street;
    private String cnee_name_one;
    private String cnee_phone_one;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBuild_id() {
        return build_id;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getBuilding_number() {
        return building_number;
    }

    public void setBuilding_number(String building_number) {
        this.building_number = building_number;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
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
}
