/*
 * Holds one transfer-to record together with its list of item rows, as plain mutable state where
 * each field has a getter and setter and nothing is validated or computed. The outer object keeps
 * a List of the static nested ItemsBean. setItems stores the caller's list reference and getItems
 * returns that same reference, so additions or removals made through either side show up in both.
 * ItemsBean is a separate holder for one item row and keeps no reference back to the record that
 * lists it.
 */
package com.lorlaren.common_code.pages.cash.bean;

import java.util.List;

/**
 * 划转科目
 */

public class CashTransferToTypeListBean {

    private String add_date;
    /**
     * company_id is Integer on the record but String on each ItemsBean, so comparing a record's
     * company with its items' company needs a conversion.
     */
    private Integer company_id;
    private Integer add_user_id;
    private String remark;
    /**
     * is_show is Integer here but String in CashTransferFromListBean, so the same flag is read
     * differently depending on which bean holds it.
     */
    private Integer is_show;
    private String update_date;
    private Integer is_delete;
    private Integer update_user_id;
    private String name;
    /**
     * Both flags are boxed Integer and null until set; code that branches on them must test for
     * null before unboxing.
     */
    private Integer is_res_required;
    private String id;
    private Integer item_must_full;
    /**
     * items is null until setItems runs, so a caller looping over getItems must guard against null
     * as well as against an empty list.
     */
    private List<ItemsBean> items;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public Integer getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(Integer add_user_id) {
        this.add_user_id = add_user_id;
    }

    public Integer getIs_show() {
        return is_show;
    }

    public void setIs_show(Integer is_show) {
        this.is_show = is_show;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public Integer getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(Integer is_delete) {
        this.is_delete = is_delete;
    }

    public Integer getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(Integer update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIs_res_required() {
        return is_res_required;
    }

    public void setIs_res_required(Integer is_res_required) {
        this.is_res_required = is_res_required;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getItem_must_full() {
        return item_must_full;
    }

    public void setItem_must_full(Integer item_must_full) {
        this.item_must_full = item_must_full;
    }

    /**
     * Returns the stored list itself, not a copy; clearing or sorting the returned list changes
     * this record's items.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Keeps the given reference, including null, so the caller and this bean share one list after
     * the call.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Declared static, so an ItemsBean can be created without an enclosing
     * CashTransferToTypeListBean instance.
     */
    public static class ItemsBean {
        private String code;
        private String add_date;
        /**
         * Within ItemsBean, company_id and add_user_id are String while update_user_id below is
         * Integer, so the two user ids cannot be compared directly.
         */
        private String company_id;
        private String formula_content;
        private String biz_group_id;
        private String remark;
        private String add_user_id;
        private Integer sort;
        /**
         * type is Integer on items and on CashTypeListBean but String on CashTransferFromListBean.
         */
        private Integer type;
        private Integer is_show;
        private Integer is_discount;
        private String update_date;
        private String amount_type_name;
        /**
         * is_delete is Integer on both the record and its items, unlike the String is_delete on
         * CashTransferFromListBean.
         */
        private Integer is_delete;
        private Integer update_user_id;
        private String name;
        private String id;
        private String amount_type_id;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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

        public String getBiz_group_id() {
            return biz_group_id;
        }

        public void setBiz_group_id(String biz_group_id) {
            this.biz_group_id = biz_group_id;
        }

        public String getFormula_content() {
            return formula_content;
        }

        public void setFormula_content(String formula_content) {
            this.formula_content = formula_content;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }

        public Integer getIs_show() {
            return is_show;
        }

        public void setIs_show(Integer is_show) {
            this.is_show = is_show;
        }

        public Integer getIs_discount() {
            return is_discount;
        }

        public void setIs_discount(Integer is_discount) {
            this.is_discount = is_discount;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getAmount_type_name() {
            return amount_type_name;
        }

        public void setAmount_type_name(String amount_type_name) {
            this.amount_type_name = amount_type_name;
        }

        public Integer getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(Integer is_delete) {
            this.is_delete = is_delete;
        }

        public Integer getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(Integer update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Item ids are Strings, so finding an item by id in the items list needs equals on each
         * element's id.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAmount_type_id() {
            return amount_type_id;
        }

        public void setAmount_type_id(String amount_type_id) {
            this.amount_type_id = amount_type_id;
        }
    }
}
