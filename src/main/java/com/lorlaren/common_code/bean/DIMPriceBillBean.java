/*
 * Carries the header of a dim price bill: project, branch company, quota type, shop and house
 * descriptors, together with a list of main designers. Every scalar is a String and starts null.
 * The designers list is stored by reference through setMain_designers and returned as the same
 * object by getMain_designers. Nothing here checks that main_oaid matches an entry in
 * main_designers, or that company ids agree between the bill and its designers.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.List;

public class DIMPriceBillBean {
    private String project_name;
    private String company_id;
    private String company_name;
    private String quota_type_id;

    private String shop_name;
    private String shop_id;
    private String house_address;

    private String house_layout;//房屋结构户型
    private String house_type;//房间类型 毛坯、新房
    private String house_style;//房屋风格
    private String main_oaid;//dim 用

    /**
     * Null until set; an empty list and a missing list are distinct, so callers iterating it
     * should check for null first.
     */
    private List<MainDesignersBean> main_designers;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getHouse_layout() {
        return house_layout;
    }

    public void setHouse_layout(String house_layout) {
        this.house_layout = house_layout;
    }

    public String getHouse_style() {
        return house_style;
    }

    public void setHouse_style(String house_style) {
        this.house_style = house_style;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getMain_oaid() {
        return main_oaid;
    }

    public void setMain_oaid(String main_oaid) {
        this.main_oaid = main_oaid;
    }

    public String getQuota_type_id() {
        return quota_type_id;
    }

    public void setQuota_type_id(String quota_type_id) {
        this.quota_type_id = quota_type_id;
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

    public List<MainDesignersBean> getMain_designers() {
        return main_designers;
    }

    /**
     * Stores the list reference as passed, with no copy, so the caller and this bean share the
     * same list.
     */
    public void setMain_designers(List<MainDesignersBean> main_designers) {
        this.main_designers = main_designers;
    }

    /**
     * Implements Serializable so designer entries can go through Java serialization, although the
     * enclosing bill class does not declare it. Each entry holds its own company_id, separate from
     * the bill's.
     */
    public static class MainDesignersBean implements Serializable {

        private String company_id;
        private String main_designer;
        private String o_aid;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getMain_designer() {
            return main_designer;
        }

        public void setMain_designer(String main_designer) {
            this.main_designer = main_designer;
        }

        public String getO_aid() {
            return o_aid;
        }

        public void setO_aid(String o_aid) {
            this.o_aid = o_aid;
        }
    }
}
