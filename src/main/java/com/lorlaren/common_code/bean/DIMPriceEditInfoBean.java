/*
 * Holds the editable project record behind a dim price: the engineering order number, branch
 * company, quota standard, customer contact, the shop captured at entry, house measurements and
 * layout, designer, times and household details. Every field, including areas, times and member
 * count, is stored as a String, so callers must parse and validate them. The setters accept any
 * value unchanged, including null or blank text. Getters and setters map one-to-one onto fields
 * with no derived state, so the order in which they are called does not matter.
 */
package com.lorlaren.common_code.bean;

public class DIMPriceEditInfoBean {
    private String project_name;//项目名称
    private String out_id;//工程部单号
    private String company_id;//分公司ID
    private String company_name;//分公司名称
    private String quota_type_id;//定额标准id
    private String customer_name;//客户名称
    private String customer_phone_number;//客户电话号码
    /**
     * shop_name and shop_id are set independently, so a caller changing the shop must update both
     * to keep them matched.
     */
    private String shop_name;//录入工程部单号时的门店
    private String shop_id;//录入工程部单号时的门店id
    private String style;//风格
    private String hou_address;//房屋地址
    /**
     * Both areas are text, and this class enforces no relation between use_area and floor_area,
     * such as one not exceeding the other.
     */
    private String use_area;//使用面积
    private String floor_area;//建筑面积
    private String hou_apart_ment;//房屋户型
    private String hou_information;//房间信息
    /**
     * Times are plain strings with no format fixed by this class, so a reader cannot assume a
     * pattern such as date-only or date-time.
     */
    private String order_time;//录单时间
    private String main_designer;//主任设计师
    /**
     * Kept alongside main_designer, but nothing ties the two together; setting one leaves the
     * other as it was.
     */
    private String main_oaid;//主任设计师oaid
    private String requirement; //录单人备注
    private String complete_time;//交房时间
    private String favor_color;//偏好颜色
    /**
     * A count held as text, so a value like "3" needs parsing, and non-numeric input is not
     * rejected.
     */
    private String member_num;//成员数量
    private String member_desc;//成员说明

    public String getMember_desc() {
        return member_desc;
    }

    public void setMember_desc(String member_desc) {
        this.member_desc = member_desc;
    }

    public String getQuota_type_id() {
        return quota_type_id;
    }

    public void setQuota_type_id(String quota_type_id) {
        this.quota_type_id = quota_type_id;
    }

    public String getCustomer_phone_number() {
        return customer_phone_number;
    }

    /**
     * Stores the number exactly as given, with no trimming or format check.
     */
    public void setCustomer_phone_number(String customer_phone_number) {
        this.customer_phone_number = customer_phone_number;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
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

    public String getHou_information() {
        return hou_information;
    }

    public void setHou_information(String hou_information) {
        this.hou_information = hou_information;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getMain_designer() {
        return main_designer;
    }

    public void setMain_designer(String main_designer) {
        this.main_designer = main_designer;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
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

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getMain_oaid() {
        return main_oaid;
    }

    public void setMain_oaid(String main_oaid) {
        this.main_oaid = main_oaid;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getOut_id() {
        return out_id;
    }

    /**
     * The order number is held as given; its uniqueness and format are not checked here.
     */
    public void setOut_id(String out_id) {
        this.out_id = out_id;
    }

    public String getUse_area() {
        return use_area;
    }

    public void setUse_area(String use_area) {
        this.use_area = use_area;
    }
}
