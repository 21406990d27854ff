/*
 * Groups the delivery contact for an order: one contact name and phone, a structured address
 * object, the building it goes to, and two owner-side user ids. It implements Serializable, so
 * default Java serialization writes every field, including the nested DeliverAddressDetailBean,
 * which must itself be serializable whenever it is non-null or writing fails with
 * NotSerializableException.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.scm.bean.DeliverAddressDetailBean;

import java.io.Serializable;

public class OrderContactInfo implements Serializable {

    /**
     * Primitive int, so an unset id reads as 0, and code cannot tell "no id" from a real id of 0.
     */
    private int id;
    private String deliver_name_one;
    private String deliver_phone_one;
    private DeliverAddressDetailBean deliver_address_detail;
    /**
     * Same primitive default as id: 0 when no building has been set.
     */
    private int deliver_build_id;
    private String deliver_build_name;
    private String deliver_build_address;
    private String proprietor_user_id;
    private String proprietor_cmp_user_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeliver_name_one() {
        return deliver_name_one;
    }

    public void setDeliver_name_one(String deliver_name_one) {
        this.deliver_name_one = deliver_name_one;
    }

    public String getDeliver_phone_one() {
        return deliver_phone_one;
    }

    public void setDeliver_phone_one(String deliver_phone_one) {
        this.deliver_phone_one = deliver_phone_one;
    }

    public DeliverAddressDetailBean getDeliver_address_detail() {
        return deliver_address_detail;
    }

    /**
     * Stores the given address object by reference; later edits to that object are visible through
     * this contact.
     */
    public void setDeliver_address_detail(DeliverAddressDetailBean deliver_address_detail) {
        this.deliver_address_detail = deliver_address_detail;
    }

    public int getDeliver_build_id() {
        return deliver_build_id;
    }

    public void setDeliver_build_id(int deliver_build_id) {
        this.deliver_build_id = deliver_build_id;
    }

    public String getDeliver_build_name() {
        return deliver_build_name;
    }

    public void setDeliver_build_name(String deliver_build_name) {
        this.deliver_build_name = deliver_build_name;
    }

    public String getDeliver_build_address() {
        return deliver_build_address;
    }

    public void setDeliver_build_address(String deliver_build_address) {
        this.deliver_build_address = deliver_build_address;
    }

    public String getProprietor_user_id() {
        return proprietor_user_id;
    }

    public void setProprietor_user_id(String proprietor_user_id) {
        this.proprietor_user_id = proprietor_user_id;
    }

    public String getProprietor_cmp_user_id() {
        return proprietor_cmp_user_id;
    }

    public void setProprietor_cmp_user_id(String proprietor_cmp_user_id) {
        this.proprietor_cmp_user_id = proprietor_cmp_user_id;
    }
}
