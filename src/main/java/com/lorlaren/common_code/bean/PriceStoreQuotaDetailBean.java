/*
 * Stores one product line: brand id and name, category name, model, name, title, sku_prd_no, a
 * sale price, quota_sub_num with its type code and display name, and a type code. It is flat
 * storage: getters return fields, setters overwrite them, and no method checks, parses or derives
 * anything.
 */
package com.lorlaren.common_code.bean;

public class PriceStoreQuotaDetailBean {

    /**
     * brand_id, quota_sub_type and type are ints that default to 0 when never set. Every other
     * field is a string that defaults to null.
     */
    private int brand_id;
    private String brand_name;
    private String category_name;
    private String model;
    private String name;
    /**
     * price_sale and quota_sub_num are strings, so callers must parse them before any arithmetic.
     * Empty or non-numeric text is kept as is.
     */
    private String price_sale;
    private String quota_sub_num;
    /**
     * quota_sub_type and quota_sub_type_name are set independently, and nothing keeps the code and
     * its display name in step.
     */
    private int quota_sub_type;
    private String quota_sub_type_name;
    private String sku_prd_no;
    private String title;
    /**
     * type is separate from quota_sub_type, and the two are stored and read with no link between
     * them.
     */
    private int type;

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice_sale() {
        return price_sale;
    }

    public void setPrice_sale(String price_sale) {
        this.price_sale = price_sale;
    }

    public String getQuota_sub_num() {
        return quota_sub_num;
    }

    public void setQuota_sub_num(String quota_sub_num) {
        this.quota_sub_num = quota_sub_num;
    }

    public int getQuota_sub_type() {
        return quota_sub_type;
    }

    public void setQuota_sub_type(int quota_sub_type) {
        this.quota_sub_type = quota_sub_type;
    }

    public String getQuota_sub_type_name() {
        return quota_sub_type_name;
    }

    public void setQuota_sub_type_name(String quota_sub_type_name) {
        this.quota_sub_type_name = quota_sub_type_name;
    }

    public String getSku_prd_no() {
        return sku_prd_no;
    }

    public void setSku_prd_no(String sku_prd_no) {
        this.sku_prd_no = sku_prd_no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
