/*
 * Holds twenty-three string fields, one for each key listed in the class doc comment, and gives
 * each field a plain getter and setter. Every field is a String, including values such as
 * floor_area, member_num and complete_time, so no numeric or date type is enforced here. No setter
 * checks or converts its input, so null, empty or malformed text is stored exactly as given. A
 * field that is never set reads back as null. Calls can be made in any order.
 */
package com.lorlaren.common_code.bean.params;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and are
 * filled through the setters.
 */
public class DimApprovalParam {

    /**
     * company_id : string
     * company_name : string
     * complete_time : string
     * customer_name : string
     * customer_phone_number : string
     * favor_color : string
     * floor_area : string
     * hou_address : string
     * hou_apart_ment : string
     * hou_information : string
     * main_designer : string
     * main_oaid : string
     * member_desc : string
     * member_num : string
     * order_time : string
     * out_id : string
     * project_name : string
     * quota_type_id : string
     * requirement : string
     * shop_id : string
     * shop_name : string
     * style : string
     * use_area : string
     */

    private String company_id;
    private String company_name;
    /**
     * No date format is fixed for complete_time or order_time, so the code that writes these
     * values and the code that reads them must agree on one.
     */
    private String complete_time;
    private String customer_name;
    /**
     * The phone number is kept as text, so a leading zero or plus sign survives, which a numeric
     * type would lose.
     */
    private String customer_phone_number;
    private String favor_color;
    /**
     * floor_area and use_area are separate strings; nothing here relates them or checks that
     * either parses as a number.
     */
    private String floor_area;
    private String hou_address;
    private String hou_apart_ment;
    private String hou_information;
    private String main_designer;
    private String main_oaid;
    private String member_desc;
    /**
     * member_num is text, so "3" and "03" stay different values until a caller parses them.
     */
    private String member_num;
    private String order_time;
    private String out_id;
    private String project_name;
    private String quota_type_id;
    private String requirement;
    private String shop_id;
    private String shop_name;
    private String style;
    private String use_area;

    /**
     * Each getter returns the stored reference directly with no copying or default substitution.
     */
    public String getCompany_id() {
        return company_id;
    }

    /**
     * Each setter overwrites the previous value without any checks, so the last call wins.
     */
    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_phone_number() {
        return customer_phone_number;
    }

    public void setCustomer_phone_number(String customer_phone_number) {
        this.customer_phone_number = customer_phone_number;
    }

    public String getFavor_color() {
        return favor_color;
    }

    public void setFavor_color(String favor_color) {
        this.favor_color = favor_color;
    }

    public String getFloor_area() {
        return floor_area;
    }

    public void setFloor_area(String floor_area) {
        this.floor_area = floor_area;
    }

    public String getHou_address() {
        return hou_address;
    }

    public void setHou_address(String hou_address) {
        this.hou_address = hou_address;
    }

    public String getHou_apart_ment() {
        return hou_apart_ment;
    }

    public void setHou_apart_ment(String hou_apart_ment) {
        this.hou_apart_ment = hou_apart_ment;
    }

    public String getHou_information() {
        return hou_information;
    }

    public void setHou_information(String hou_information) {
        this.hou_information = hou_information;
    }

    public String getMain_designer() {
        return main_designer;
    }

    public void setMain_designer(String main_designer) {
        this.main_designer = main_designer;
    }

    public String getMain_oaid() {
        return main_oaid;
    }

    public void setMain_oaid(String main_oaid) {
        this.main_oaid = main_oaid;
    }

    public String getMember_desc() {
        return member_desc;
    }

    public void setMember_desc(String member_desc) {
        this.member_desc = member_desc;
    }

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getOut_id() {
        return out_id;
    }

    public void setOut_id(String out_id) {
        this.out_id = out_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getQuota_type_id() {
        return quota_type_id;
    }

    public void setQuota_type_id(String quota_type_id) {
        this.quota_type_id = quota_type_id;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getUse_area() {
        return use_area;
    }

    public void setUse_area(String use_area) {
        this.use_area = use_area;
    }
}
