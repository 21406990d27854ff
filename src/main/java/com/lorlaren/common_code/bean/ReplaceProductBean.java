/*
 * Carries one product entry as mutable fields, each read and written through a getter and setter
 * that do nothing but return or assign it. price, cost and price_diff are held as Strings, so any
 * arithmetic on them needs parsing outside this class. The spec list holds SkuAttrInfoBean items.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * 替代品数据类
 */

public class ReplaceProductBean {

    private String name;
    private String price;
    private int item_type;
    private String sku_prd_no;
    /**
     * item_type and unit_id are ints that read back as 0 when never set.
     */
    private int unit_id;
    /**
     * select starts false and is not derived from any other field, so code that changes a
     * selection must set it explicitly through setSelect.
     */
    private boolean select;
    private String sku_img;
    private String brand_name;
    private String sku_size;
    private String sku_model;
    private String obj_id;
    private String cost;
    private String price_diff;
    private String quota_cate;
    private String quota_code;
    /**
     * spec defaults to null, not an empty list, so callers should check for null before iterating.
     */
    private List<SkuAttrInfoBean> spec;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getSku_prd_no() {
        return sku_prd_no;
    }

    public void setSku_prd_no(String sku_prd_no) {
        this.sku_prd_no = sku_prd_no;
    }

    public int getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    public List<SkuAttrInfoBean> getSpec() {
        return spec;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getSpec, and getSpec hands back that same list.
     */
    public void setSpec(List<SkuAttrInfoBean> spec) {
        this.spec = spec;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSku_img() {
        return sku_img;
    }

    public void setSku_img(String sku_img) {
        this.sku_img = sku_img;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getSku_size() {
        return sku_size;
    }

    public void setSku_size(String sku_size) {
        this.sku_size = sku_size;
    }

    public String getSku_model() {
        return sku_model;
    }

    public void setSku_model(String sku_model) {
        this.sku_model = sku_model;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getPrice_diff() {
        return price_diff;
    }

    public void setPrice_diff(String price_diff) {
        this.price_diff = price_diff;
    }

    public String getQuota_cate() {
        return quota_cate;
    }

    public void setQuota_cate(String quota_cate) {
        this.quota_cate = quota_cate;
    }

    public String getQuota_code() {
        return quota_code;
    }

    public void setQuota_code(String quota_code) {
        this.quota_code = quota_code;
    }

}
