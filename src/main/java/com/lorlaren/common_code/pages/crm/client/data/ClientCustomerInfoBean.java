/*
 * Holds one customer's profile: identity, contact, building and house, a detailed address,
 * coordinates and a lock flag, each read and set through a plain getter and setter. It implements
 * Serializable, so it can be put whole into an Intent or Bundle.
 */
package com.lorlaren.common_code.pages.crm.client.data;

import java.io.Serializable;

public class ClientCustomerInfoBean implements Serializable {

    /**
     * The id and most other values are strings, so numeric ids are kept as text.
     */
    private String id;
    private String name;
    /** 1 男 2 女 */
    private String gender;
    private String phone;
    /**
     * build_id and build_name are separate fields, and each setter changes only its own field.
     */
    private String build_id;
    private String build_name;
    private String house_number;
    private String csr_detailed_address;
    /**
     * The coordinates are doubles and stay 0.0 until set, so a value of 0.0 cannot tell an unset
     * point apart from one at zero.
     */
    private double longitude;
    private double latitude;
    /** "1" 锁定，资料不可改 */
    private String lock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getCsr_detailed_address() {
        return csr_detailed_address;
    }

    public void setCsr_detailed_address(String csr_detailed_address) {
        this.csr_detailed_address = csr_detailed_address;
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

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }
}
