/*
 * Carries the fields sent when saving a customer's profile: id, name, gender, phone, building id,
 * house number and detailed address, each as a string with a getter and setter.
 */
package com.lorlaren.common_code.pages.crm.client.data;

/**
 * Unlike ClientCustomerInfoBean it has the building id but not the building name, and it has no
 * coordinates or lock, so copying between the two moves only the shared fields.
 */
public class SaveClientCustomerParams {

    private String id;
    private String name;
    private String gender;
    private String phone;
    private String build_id;
    private String house_number;
    private String csr_detailed_address;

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
}
