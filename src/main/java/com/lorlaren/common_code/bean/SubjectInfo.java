/*
 * Holds one subject entry as plain fields. The ids, title, area, price and cover data are strings,
 * label ids are a list, and two int ids sit beside the string ids, with no field derived from
 * another.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SubjectInfo {

    /**
     * Kept apart from bill_id: neither setter touches the other field, so changing one leaves the
     * other as it was. It reads 0 when never set.
     */
    private int _int_bill_id;
    /**
     * _int_temp_id is an int and price_temp_id is a string. Each is set on its own, and this one
     * reads 0 until set.
     */
    private int _int_temp_id;
    private String area;
    private String bill_id;
    private String case_edu_id;
    private String category_id;
    private String cover;
    /**
     * Height and width are strings, so callers must parse them before any arithmetic, e.g. "640"
     * to 640. A null or non-numeric value makes the parse fail.
     */
    private String cover_height;
    private String cover_width;
    /**
     * The price is a string as well, so no rounding or number format is applied here.
     */
    private String dis_price;
    private String house_type_id;
    /**
     * Stored and returned by reference, and null until set rather than empty.
     */
    private List<String> label_ids;
    private String panorama_url;
    private String price_temp_id;
    private String title;

    public int get_int_bill_id() {
        return _int_bill_id;
    }

    public void set_int_bill_id(int _int_bill_id) {
        this._int_bill_id = _int_bill_id;
    }

    public int get_int_temp_id() {
        return _int_temp_id;
    }

    public void set_int_temp_id(int _int_temp_id) {
        this._int_temp_id = _int_temp_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getCase_edu_id() {
        return case_edu_id;
    }

    public void setCase_edu_id(String case_edu_id) {
        this.case_edu_id = case_edu_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover_height() {
        return cover_height;
    }

    public void setCover_height(String cover_height) {
        this.cover_height = cover_height;
    }

    public String getCover_width() {
        return cover_width;
    }

    public void setCover_width(String cover_width) {
        this.cover_width = cover_width;
    }

    public String getDis_price() {
        return dis_price;
    }

    public void setDis_price(String dis_price) {
        this.dis_price = dis_price;
    }

    public String getHouse_type_id() {
        return house_type_id;
    }

    public void setHouse_type_id(String house_type_id) {
        this.house_type_id = house_type_id;
    }

    public List<String> getLabel_ids() {
        return label_ids;
    }

    public void setLabel_ids(List<String> label_ids) {
        this.label_ids = label_ids;
    }

    public String getPanorama_url() {
        return panorama_url;
    }

    public void setPanorama_url(String panorama_url) {
        this.panorama_url = panorama_url;
    }

    public String getPrice_temp_id() {
        return price_temp_id;
    }

    public void setPrice_temp_id(String price_temp_id) {
        this.price_temp_id = price_temp_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
