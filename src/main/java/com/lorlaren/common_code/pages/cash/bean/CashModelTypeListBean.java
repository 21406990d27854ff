/*
 * Holds one page of amount type records. The outer object carries the paging flags and counters,
 * and each nested ItemsBean holds one type with its id, name, code, flags, sort order and audit
 * fields. Each accessor only reads or writes its field, and nothing is computed or checked. The
 * counters here are Integer objects and can be null, unlike the int counters in CashListBean.
 */
package com.lorlaren.common_code.pages.cash.bean;

import java.util.List;

public class CashModelTypeListBean {

    /**
     * Both page flags are null until set, so unboxing one to boolean without a check throws
     * NullPointerException.
     */
    private Boolean has_previous_page;
    private Boolean has_next_page;
    /**
     * Integer counters read as null when unset. Assigning getTotal_num() to an int then throws
     * NullPointerException rather than giving 0.
     */
    private Integer total_num;
    private Integer total_page;
    /**
     * Null until setItems is called, and the list is stored by reference.
     */
    private List<ItemsBean> items;
    private Integer current_page;
    private Integer page_size;

    public Boolean getHas_previous_page() {
        return has_previous_page;
    }

    public void setHas_previous_page(Boolean has_previous_page) {
        this.has_previous_page = has_previous_page;
    }

    public Boolean getHas_next_page() {
        return has_next_page;
    }

    public void setHas_next_page(Boolean has_next_page) {
        this.has_next_page = has_next_page;
    }

    public Integer getTotal_num() {
        return total_num;
    }

    public void setTotal_num(Integer total_num) {
        this.total_num = total_num;
    }

    public Integer getTotal_page() {
        return total_page;
    }

    public void setTotal_page(Integer total_page) {
        this.total_page = total_page;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public Integer getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(Integer current_page) {
        this.current_page = current_page;
    }

    public Integer getPage_size() {
        return page_size;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }

    /**
     * One amount type. Its id is an Integer while code and name are strings, and every flag and
     * sort value is an Integer that can be null.
     */
    public static class ItemsBean {

        private String code;
        //收款类型id
        private Integer id;
        //收款类型名称
        private String name;
        //添加日期
        private String add_date;
        //添加人
        private Integer add_user_id;
        //媒介转签业务类型
        private Integer biz_type;
        //公司id
        private Integer company_id;
        //扩展第一字段
        private String ex_first_field;
        //扩展第二字段
        private String ex_second_field;
        //是否折扣
        private Integer is_discount;
        //是否启用 1启用 2已删除
        private Integer is_enable;
        //是否转签标识
        private Integer is_transfer;
        //排序
        private Integer sort;
        //更新时间
        private String update_date;
        //编辑人
        private Integer update_user_id;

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

        public Integer getCompany_id() {
            return company_id;
        }

        public void setCompany_id(Integer company_id) {
            this.company_id = company_id;
        }

        /**
         * is_enable uses 1 and 2 as listed above, so a null return means the value was never set
         * rather than a third state.
         */
        public Integer getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(Integer is_enable) {
            this.is_enable = is_enable;
        }

        public String getEx_second_field() {
            return ex_second_field;
        }

        public void setEx_second_field(String ex_second_field) {
            this.ex_second_field = ex_second_field;
        }

        public Integer getIs_transfer() {
            return is_transfer;
        }

        public void setIs_transfer(Integer is_transfer) {
            this.is_transfer = is_transfer;
        }

        public String getEx_first_field() {
            return ex_first_field;
        }

        public void setEx_first_field(String ex_first_field) {
            this.ex_first_field = ex_first_field;
        }

        /**
         * sort is an Integer here but a String in CashListBean.ItemsBean. Sorting by it therefore
         * compares numbers here but text there, where "10" sorts before "9".
         */
        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Integer getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(Integer add_user_id) {
            this.add_user_id = add_user_id;
        }

        /**
         * is_discount is an Integer here but a String in CashModelListRequestParams, so a filter
         * value must be converted, for example 1 to "1".
         */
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
         * Returns an Integer id, while CashListBean.ItemsBean.getId() returns a String. An equals
         * check between the two is therefore always false unless one side is converted first.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getBiz_type() {
            return biz_type;
        }

        public void setBiz_type(Integer biz_type) {
            this.biz_type = biz_type;
        }
    }
}
