/*
 * Holds one case record: numeric ids for style, house type, designer, region, company and
 * building, plus cover image data, text fields, labels and linked price template and bill ids.
 * Getters and setters only store and return values; nothing is validated or derived. Primitive int
 * fields default to 0 and the check flag defaults to false, so an unset id reads back as 0 rather
 * than null.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class CaseBean {

    /**
     * id and the other *_id fields are int, while price_temp_id and bill_id are String. Moving ids
     * between these fields, or comparing them, needs a conversion such as Integer.parseInt("12")
     * giving 12.
     */
    private int id;
    private String title;
    private int style_id;
    /**
     * dis_price and area are held as text. Parse them before any numeric comparison or sum, and
     * guard against null and non-numeric strings.
     */
    private String dis_price;
    private int house_type_id;
    private int designer_id;
    private int province_id;
    private int city_id;
    private int company_id;
    private String cover;
    /**
     * Cover width and height default to 0 when unset. Any aspect ratio computed as width divided
     * by height must handle a zero height, because integer division by 0 throws
     * ArithmeticException.
     */
    private int cover_width;
    private int cover_height;
    private int modi_user_id;
    private int add_user_id;
    private String modi_date;
    private String add_date;
    private String description;
    /**
     * is_show is an int flag, not a boolean. An unset value reads back as 0.
     */
    private int is_show;
    private int building_id;
    private String area;
    private int ground_plan_id;
    private int pic_num;
    private String panorama_url;
    private int category_id;
    /**
     * label_ids (a single String) and label_ids_name (a list) are stored independently. Setting
     * one never fills or checks the other, so the caller keeps them consistent.
     */
    private String label_ids;
    private List<String> label_ids_name;
    private String price_temp_id;
    private String bill_id;
    /**
     * check is a primitive boolean with no source-side meaning here. It starts false and changes
     * only through setCheck.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStyle_id() {
        return style_id;
    }

    public void setStyle_id(int style_id) {
        this.style_id = style_id;
    }

    public String getDis_price() {
        return dis_price;
    }

    public void setDis_price(String dis_price) {
        this.dis_price = dis_price;
    }

    public int getHouse_type_id() {
        return house_type_id;
    }

    public void setHouse_type_id(int house_type_id) {
        this.house_type_id = house_type_id;
    }

    public int getDesigner_id() {
        return designer_id;
    }

    public void setDesigner_id(int designer_id) {
        this.designer_id = designer_id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCover_width() {
        return cover_width;
    }

    public void setCover_width(int cover_width) {
        this.cover_width = cover_width;
    }

    public int getCover_height() {
        return cover_height;
    }

    public void setCover_height(int cover_height) {
        this.cover_height = cover_height;
    }

    public int getModi_user_id() {
        return modi_user_id;
    }

    public void setModi_user_id(int modi_user_id) {
        this.modi_user_id = modi_user_id;
    }

    public int getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(int add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getModi_date() {
        return modi_date;
    }

    public void setModi_date(String modi_date) {
        this.modi_date = modi_date;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getGround_plan_id() {
        return ground_plan_id;
    }

    public void setGround_plan_id(int ground_plan_id) {
        this.ground_plan_id = ground_plan_id;
    }

    public int getPic_num() {
        return pic_num;
    }

    public void setPic_num(int pic_num) {
        this.pic_num = pic_num;
    }

    public String getPanorama_url() {
        return panorama_url;
    }

    public void setPanorama_url(String panorama_url) {
        this.panorama_url = panorama_url;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getLabel_ids() {
        return label_ids;
    }

    public void setLabel_ids(String label_ids) {
        this.label_ids = label_ids;
    }

    /**
     * Returns the stored list itself, or null if none was set, so changes made through the
     * returned list alter this bean's data.
     */
    public List<String> getLabel_ids_name() {
        return label_ids_name;
    }

    public void setLabel_ids_name(List<String> label_ids_name) {
        this.label_ids_name = label_ids_name;
    }

    public String getPrice_temp_id() {
        return price_temp_id;
    }

    public void setPrice_temp_id(String price_temp_id) {
        this.price_temp_id = price_temp_id;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    /**
     * Boolean properties named check use the is prefix for the getter, which is the form
     * JavaBeans-style tools expect for a primitive boolean.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
