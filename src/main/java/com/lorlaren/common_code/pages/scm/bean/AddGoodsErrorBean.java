/*
 * Mutable holder that pairs one item's descriptive fields with a result_message string; nine text
 * fields, each set and read on its own, with nothing validated or derived.
 */
package com.lorlaren.common_code.pages.scm.bean;

/**
 * Only the default constructor exists, so every field reads as null until its setter runs; ids
 * such as category_id, class_id and brand_id are strings and must be compared with equals.
 */
public class AddGoodsErrorBean {

    private String item_obj_code;
    private String cover;
    private String category_id;
    /**
     * result_message is stored beside the item fields, but no method fills it from them;
     * getResult_message returns exactly the text a caller set.
     */
    private String result_message;
    private String class_id;
    private String item_name;
    private String model;
    private String item_title;
    private String brand_id;

    public String getItem_obj_code() {
        return item_obj_code;
    }

    public void setItem_obj_code(String item_obj_code) {
        this.item_obj_code = item_obj_code;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getResult_message() {
        return result_message;
    }

    public void setResult_message(String result_message) {
        this.result_message = result_message;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }
}
