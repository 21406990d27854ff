/*
 * Collects the query options for a goods listing request: paging, sorting, keyword and status
 * filters, several id lists and a retail price range. The class only stores values; nothing checks
 * ranges, formats or combinations. Whoever fills it decides what is sent, and every option left
 * unset stays null.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

import java.util.List;

public class SupplierCollaboratGoodsStoreParams {
    private String order_type;
    /**
     * page and page_size are strings, so callers format the numbers themselves, e.g.
     * String.valueOf(2) for the second page.
     */
    private String page;
    private String page_size;
    private String company_id;
    private String sort_fields;

    /**
     * is_desc is a string beside sort_fields. Neither is checked, so a direction can be set with
     * no sort field, or the reverse.
     */
    private String is_desc;
    private String keyword;
    private String sale_status;
    private String series_id;
    private String area;
    private String mixed_showable;
    private String sale_type;

    /**
     * Here supplier_company_id is a list, while the detail beans hold a single string under the
     * same name. Values cannot be copied across without wrapping them.
     */
    private List<String> supplier_company_id;
    private List<String> category_ids;
    private List<String> brand_ids;
    private List<String> sku_id;
    private List<String> tags;

    /**
     * These are boxed Long values, so null can stand for no bound while 0 remains a real bound. No
     * check keeps min at or below max: min 500 with max 100 is kept as given.
     */
    private Long min_retail_price;
    private Long max_retail_price;

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    /**
     * Returns the stored list. Null (never set) and an empty list remain distinct, and mapping
     * code may treat them differently.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getSku_id() {
        return sku_id;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show up in this object.
     */
    public void setSku_id(List<String> sku_id) {
        this.sku_id = sku_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public List<String> getCategory_ids() {
        return category_ids;
    }

    public void setCategory_ids(List<String> category_ids) {
        this.category_ids = category_ids;
    }

    public List<String> getBrand_ids() {
        return brand_ids;
    }

    public void setBrand_ids(List<String> brand_ids) {
        this.brand_ids = brand_ids;
    }

    public List<String> getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(List<String> supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public String getMixed_showable() {
        return mixed_showable;
    }

    public void setMixed_showable(String mixed_showable) {
        this.mixed_showable = mixed_showable;
    }

    public String getSort_fields() {
        return sort_fields;
    }

    public void setSort_fields(String sort_fields) {
        this.sort_fields = sort_fields;
    }

    public String getIs_desc() {
        return is_desc;
    }

    public void setIs_desc(String is_desc) {
        this.is_desc = is_desc;
    }

    public Long getMin_retail_price() {
        return min_retail_price;
    }

    public void setMin_retail_price(Long min_retail_price) {
        this.min_retail_price = min_retail_price;
    }

    public Long getMax_retail_price() {
        return max_retail_price;
    }

    public void setMax_retail_price(Long max_retail_price) {
        this.max_retail_price = max_retail_price;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
}
