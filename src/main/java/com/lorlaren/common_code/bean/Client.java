/*
 * Holds a record of ids, name and phone text, building details and coordinates, plus a nested Sys
 * object and a PmBean, all through plain getters and setters. It implements Serializable, so a
 * Client can be written whole through Java serialization. Serialization also walks into sys and
 * pm, so their types and the CsrSpaceBean list elements must be serializable as well, or writing
 * throws NotSerializableException.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and previously serialized Client data then fails to
 * load with InvalidClassException.
 */
public class Client implements Serializable {

    /**
     * The id fields are ints, so an absent id reads as 0, while last_price_id and the code fields
     * are Strings and read null.
     */
    private int id;
    private int company_id;
    private int build_id;
    private int city_id;
    private String name;
    private String phone;
    private int user_id;
    private int cmp_user_id;
    private String last_price_id;
    private String build_num;
    private String build_name;
    /**
     * Latitude and longitude are doubles that default to 0.0, so an unset location reads as the
     * point 0,0 rather than as missing; nothing here keeps them within -90..90 or -180..180.
     */
    private double build_latitude;
    private double build_longitude;
    private String title;
    /**
     * sys and pm are null until set, so callers must check them before reading nested values such
     * as sys.space.
     */
    private Sys sys;
    private String code;
    private String clue_code;
    private String address; //楼盘地址
    private PmBean pm;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getBuild_id() {
        return build_id;
    }

    public void setBuild_id(int build_id) {
        this.build_id = build_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCmp_user_id() {
        return cmp_user_id;
    }

    public void setCmp_user_id(int cmp_user_id) {
        this.cmp_user_id = cmp_user_id;
    }

    public String getLast_price_id() {
        return last_price_id;
    }

    public void setLast_price_id(String last_price_id) {
        this.last_price_id = last_price_id;
    }

    public String getBuild_num() {
        return build_num;
    }

    public void setBuild_num(String build_num) {
        this.build_num = build_num;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public double getBuild_latitude() {
        return build_latitude;
    }

    public void setBuild_latitude(double build_latitude) {
        this.build_latitude = build_latitude;
    }

    public double getBuild_longitude() {
        return build_longitude;
    }

    public void setBuild_longitude(double build_longitude) {
        this.build_longitude = build_longitude;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Sys getSys() {
        return sys;
    }

    public void setSys(Sys sys) {
        this.sys = sys;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getClue_code() {
        return clue_code;
    }

    public void setClue_code(String clue_code) {
        this.clue_code = clue_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public PmBean getPm() {
        return pm;
    }

    public void setPm(PmBean pm) {
        this.pm = pm;
    }

    /**
     * Sys is itself Serializable so it can travel inside a serialized Client; item_type and
     * house_type are ints that default to 0, and space keeps the list reference it is given.
     */
    public static class Sys implements Serializable {

        private int item_type;
        private int house_type;
        private List<CsrSpaceBean> space;
        private String detailed_address;

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        public int getHouse_type() {
            return house_type;
        }

        public void setHouse_type(int house_type) {
            this.house_type = house_type;
        }

        public List<CsrSpaceBean> getSpace() {
            return space;
        }

        public void setSpace(List<CsrSpaceBean> space) {
            this.space = space;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }
    }


}
