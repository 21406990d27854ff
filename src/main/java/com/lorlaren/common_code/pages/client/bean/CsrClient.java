/*
 * Holds one customer record as plain String fields, each with a getter and setter that store and
 * return the value unchecked. Being Serializable, the object can be put into an Intent or Bundle
 * as a Serializable extra.
 */
package com.lorlaren.common_code.pages.client.bean;

import java.io.Serializable;

public class CsrClient implements Serializable {

    /**
     * Every field, ids included, is a String. Each stays null until a setter or a deserializer
     * fills it.
     */
    private String id;
    private String name;
    private String code;
    private String clue_code;
    private String user_id;
    /**
     * build_id, build_name and build_num are stored side by side, and nothing checks that they
     * agree with each other.
     */
    private String build_id;
    private String build_name;
    private String build_num;
    private String address;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Accessor names keep the underscore of their field, as in getClue_code and setUser_id.
     */
    public String getClue_code() {
        return clue_code;
    }

    public void setClue_code(String clue_code) {
        this.clue_code = clue_code;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getBuild_num() {
        return build_num;
    }

    public void setBuild_num(String build_num) {
        this.build_num = build_num;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
