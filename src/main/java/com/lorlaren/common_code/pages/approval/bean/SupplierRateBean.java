/*
 * Holds one gross margin rate together with the brand, category and series ids and names it
 * covers, in two sets of lists: one prefixed gross_margin_rate_ and one unprefixed. Each accessor
 * returns or assigns its field directly, so lists are shared by reference, and any list not set is
 * null.
 */
package com.lorlaren.common_code.pages.approval.bean;

import java.util.List;

public class SupplierRateBean {

    /**
     * Kept as a string, so a reader must parse it and cope with empty or non-numeric values.
     */
    private String gross_margin_rate;
    /**
     * The prefixed lists and their unprefixed counterparts, such as brand_ids, are independent:
     * setting one does not copy into or clear the other.
     */
    private List<String> gross_margin_rate_brand_ids;
    private List<String> gross_margin_rate_cate_ids;
    private List<String> gross_margin_rate_series_names;
    /**
     * Names match ids in brand_ids only by index, and the same holds for the category and series
     * pairs. No method checks that paired lists have equal length or order.
     */
    private List<String> brand_names;
    private List<String> series_names;
    private List<String> gross_margin_rate_series_ids;
    private List<String> gross_margin_rate_cate_names;
    private List<String> cate_names;
    private List<String> gross_margin_rate_brand_names;
    private List<String> cate_ids;
    private List<String> brand_ids;
    private List<String> series_ids;

    public String getGross_margin_rate() {
        return gross_margin_rate;
    }

    public void setGross_margin_rate(String gross_margin_rate) {
        this.gross_margin_rate = gross_margin_rate;
    }

    public List<String> getGross_margin_rate_brand_ids() {
        return gross_margin_rate_brand_ids;
    }

    public void setGross_margin_rate_brand_ids(List<String> gross_margin_rate_brand_ids) {
        this.gross_margin_rate_brand_ids = gross_margin_rate_brand_ids;
    }

    public List<String> getGross_margin_rate_cate_ids() {
        return gross_margin_rate_cate_ids;
    }

    public void setGross_margin_rate_cate_ids(List<String> gross_margin_rate_cate_ids) {
        this.gross_margin_rate_cate_ids = gross_margin_rate_cate_ids;
    }

    public List<String> getGross_margin_rate_series_names() {
        return gross_margin_rate_series_names;
    }

    public void setGross_margin_rate_series_names(List<String> gross_margin_rate_series_names) {
        this.gross_margin_rate_series_names = gross_margin_rate_series_names;
    }

    public List<String> getBrand_names() {
        return brand_names;
    }

    public void setBrand_names(List<String> brand_names) {
        this.brand_names = brand_names;
    }

    public List<String> getSeries_names() {
        return series_names;
    }

    public void setSeries_names(List<String> series_names) {
        this.series_names = series_names;
    }

    public List<String> getGross_margin_rate_series_ids() {
        return gross_margin_rate_series_ids;
    }

    public void setGross_margin_rate_series_ids(List<String> gross_margin_rate_series_ids) {
        this.gross_margin_rate_series_ids = gross_margin_rate_series_ids;
    }

    public List<String> getGross_margin_rate_cate_names() {
        return gross_margin_rate_cate_names;
    }

    public void setGross_margin_rate_cate_names(List<String> gross_margin_rate_cate_names) {
        this.gross_margin_rate_cate_names = gross_margin_rate_cate_names;
    }

    public List<String> getCate_names() {
        return cate_names;
    }

    public void setCate_names(List<String> cate_names) {
        this.cate_names = cate_names;
    }

    public List<String> getGross_margin_rate_brand_names() {
        return gross_margin_rate_brand_names;
    }

    public void setGross_margin_rate_brand_names(List<String> gross_margin_rate_brand_names) {
        this.gross_margin_rate_brand_names = gross_margin_rate_brand_names;
    }

    public List<String> getCate_ids() {
        return cate_ids;
    }

    public void setCate_ids(List<String> cate_ids) {
        this.cate_ids = cate_ids;
    }

    public List<String> getBrand_ids() {
        return brand_ids;
    }

    public void setBrand_ids(List<String> brand_ids) {
        this.brand_ids = brand_ids;
    }

    public List<String> getSeries_ids() {
        return series_ids;
    }

    /**
     * Stores the caller's list without copying; passing null makes getSeries_ids return null.
     */
    public void setSeries_ids(List<String> series_ids) {
        this.series_ids = series_ids;
    }
}
