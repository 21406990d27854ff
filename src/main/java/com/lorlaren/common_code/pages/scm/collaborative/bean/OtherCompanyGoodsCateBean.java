/*
 * Holds one goods category as plain string fields, with child categories nested in items of the
 * same type, so a list of these can form a category tree. Numeric-looking values such as
 * sku_total, quota_total, sort and is_delete are kept as strings, so any caller doing arithmetic
 * or comparison must parse them. The setters store the given list references as they are, and the
 * getters return those same lists, so a change made through either side is visible to the other.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

import java.util.List;

public class OtherCompanyGoodsCateBean {

    private String process_id;
    private String code;
    private String delete_time;
    private String add_date;
    private String company_id;
    private String sku_total;
    private String is_enable;
    private String process_version;
    private String cate_id;
    private String sort;
    private String cate_type;
    private String add_user_id;
    private String update_date;
    private String is_delete;
    private String cover;
    /**
     * Links to another category by id, alongside the nesting given by items.
     */
    private String parent_cate_id;
    private String des;
    private String update_user_id;
    private String name;
    private String quota_total;
    private String id;
    private String amount_type_id;
    /**
     * Children of this category; each child can hold its own items, so a category can nest to any
     * depth.
     */
    private List<OtherCompanyGoodsCateBean> items;
    /**
     * List of ids, stored and returned as given.
     */
    private List<String> class_ids;
    /**
     * Stored as a list of strings rather than a single path string.
     */
    private List<String> path;

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getSku_total() {
        return sku_total;
    }

    public void setSku_total(String sku_total) {
        this.sku_total = sku_total;
    }

    public String getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }

    public String getProcess_version() {
        return process_version;
    }

    public void setProcess_version(String process_version) {
        this.process_version = process_version;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCate_type() {
        return cate_type;
    }

    public void setCate_type(String cate_type) {
        this.cate_type = cate_type;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getPath() {
        return path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public String getParent_cate_id() {
        return parent_cate_id;
    }

    public void setParent_cate_id(String parent_cate_id) {
        this.parent_cate_id = parent_cate_id;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuota_total() {
        return quota_total;
    }

    public void setQuota_total(String quota_total) {
        this.quota_total = quota_total;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<OtherCompanyGoodsCateBean> getItems() {
        return items;
    }

    public void setItems(List<OtherCompanyGoodsCateBean> items) {
        this.items = items;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    public List<String> getClass_ids() {
        return class_ids;
    }

    public void setClass_ids(List<String> class_ids) {
        this.class_ids = class_ids;
    }
}
