/*
 * One product line of an order. It is Serializable, which lets it travel in a Bundle or Intent
 * extra. Quantities, prices and unit numbers are all strings, and is_old_prd is the only int
 * field. Two fields hold JSON text rather than objects, so callers parse attri and accept_info
 * themselves.
 */
package com.lorlaren.common_code.pages.scm.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one derived from the class shape applies; adding
 * or removing fields changes it.
 */
public class PrdListItem implements Serializable {

    private String id;
    private String title;
    private String cover;
    /** LabelValueBean 列表的 JSON */
    private String attri;
    private String space_name;
    private String batch_no;
    /**
     * prd_num is a string count; any arithmetic needs parsing, and an empty or non-numeric value
     * fails there.
     */
    private String prd_num;
    /** 分 */
    private String retail_price;
    /**
     * An int flag whose codes are not defined in this class; it is 0 when never set.
     */
    private int is_old_prd;
    /**
     * The basic and price units each come as an id with a number, while the sale unit has only an
     * id.
     */
    private String basic_unit_id;
    private String basic_unit_number;
    private String sale_unit_id;
    private String price_unit_id;
    private String price_unit_number;
    /** AcceptInfo 的 JSON */
    private String accept_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAttri() {
        return attri;
    }

    public void setAttri(String attri) {
        this.attri = attri;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getPrd_num() {
        return prd_num;
    }

    public void setPrd_num(String prd_num) {
        this.prd_num = prd_num;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public int getIs_old_prd() {
        return is_old_prd;
    }

    public void setIs_old_prd(int is_old_prd) {
        this.is_old_prd = is_old_prd;
    }

    public String getBasic_unit_id() {
        return basic_unit_id;
    }

    public void setBasic_unit_id(String basic_unit_id) {
        this.basic_unit_id = basic_unit_id;
    }

    public String getBasic_unit_number() {
        return basic_unit_number;
    }

    public void setBasic_unit_number(String basic_unit_number) {
        this.basic_unit_number = basic_unit_number;
    }

    public String getSale_unit_id() {
        return sale_unit_id;
    }

    public void setSale_unit_id(String sale_unit_id) {
        this.sale_unit_id = sale_unit_id;
    }

    public String getPrice_unit_id() {
        return price_unit_id;
    }

    public void setPrice_unit_id(String price_unit_id) {
        this.price_unit_id = price_unit_id;
    }

    public String getPrice_unit_number() {
        return price_unit_number;
    }

    public void setPrice_unit_number(String price_unit_number) {
        this.price_unit_number = price_unit_number;
    }

    public String getAccept_info() {
        return accept_info;
    }

    public void setAccept_info(String accept_info) {
        this.accept_info = accept_info;
    }
}
