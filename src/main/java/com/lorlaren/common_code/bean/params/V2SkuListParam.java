/*
 * Holds fourteen scalar values and five lists, each behind a plain getter and setter. Twelve of
 * the scalars are strings: sale type, keyword, order type, paging, sale status, display flag, sort
 * fields, sort direction, series, area and category role type. The other two scalars are Long
 * price bounds. The five lists hold tag, sku, category, brand and supplier id strings. Nothing
 * checks ranges, supplies defaults or validates combinations.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class V2SkuListParam {


    /**
     * category_ids : []
     * brand_ids : []
     * supplier_company_id : []
     * sale_type : string
     * keyword : string
     * order_type : string
     * page : string
     * page_size : string
     * sale_status : string
     * mixed_showable : string
     * sort_fields : string
     * is_desc : string
     * series_id : string
     * min_retail_price : 0
     * max_retail_price : 0
     * area : string
     * cate_role_type : 0
     */

    private String sale_type;
    private String keyword;
    private String order_type;
    /**
     * page and page_size are text, so the caller must format the numbers as strings before setting
     * them.
     */
    private String page;
    private String page_size;
    private String sale_status;
    private String mixed_showable;
    private String sort_fields;
    /**
     * is_desc is a String rather than a boolean, so whatever text the caller sets is kept
     * unchanged.
     */
    private String is_desc;
    private String series_id;
    /**
     * The price bounds are boxed Long, so an unset bound is null rather than 0, and unboxing a
     * null into a long throws NullPointerException. Nothing checks that min is at most max, so a
     * min of 500 with a max of 100 is stored as given.
     */
    private Long min_retail_price;
    private Long max_retail_price;
    private String area;
    /**
     * cate_role_type is a String, even though the sample shows the number 0.
     */
    private String cate_role_type;
    /**
     * tags and sku_id are extra lists not among the sample keys, so they stay null unless set.
     */
    private List<String> tags;
    private List<String> sku_id;
    /**
     * The lists are stored by reference, and an empty list and a null list remain distinct values.
     */
    private List<String> category_ids;
    private List<String> brand_ids;
    /**
     * supplier_company_id is a list here, unlike the single string of the same name in
     * PrdContentBean.
     */
    private List<String> supplier_company_id;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getSku_id() {
        return sku_id;
    }

    public void setSku_id(List<String> sku_id) {
        this.sku_id = sku_id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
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

    public String getCate_role_type() {
        return cate_role_type;
    }

    public void setCate_role_type(String cate_role_type) {
        this.cate_role_type = cate_role_type;
    }
}
