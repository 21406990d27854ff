/*
 * Holds one page of cash project records. The outer object carries paging flags and Integer
 * counters, and each nested ItemsBean holds one project with its name, code, amount type, formula,
 * flags and audit fields. At the outer level the structure matches CashModelTypeListBean, but the
 * item fields differ. Each accessor only reads or writes its own field, so nothing keeps
 * total_num, total_page, current_page and page_size consistent with each other or with the items
 * list.
 */
package com.lorlaren.common_code.pages.cash.bean;

import java.util.List;

public class CashProjectListBean {

    /**
     * Page flags are Boolean objects and stay null until set.
     */
    private Boolean has_previous_page;
    private Boolean has_next_page;
    /**
     * Counters are Integer, so an unset one is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer total_num;
    private Integer total_page;
    /**
     * Null until setItems is called. The list is stored by reference, not copied.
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
     * One project. Its id and amount_type_id are strings, while the company, group, user, sort and
     * flag fields are Integer and may be null.
     */
    public static class ItemsBean {
        private String code;
        //主键ID
        private String id;
        //金额分类id
        private String amount_type_id;
        //金额分类名称
        private String amount_type_name;
        //准入群组
        private Integer biz_group_id;
        //公司id
        private Integer company_id;
        //计算公式
        private String formula_content;
        //名称
        private String name;
        //备注
        private String remark;
        //排序
        private Integer sort;
        //金额类型(1:普通 2折扣 3押金 4设计费)
        private Integer type;
        //新增用户
        private Integer add_user_id;
        //是否独立展示，0不展示，1展示
        private Integer is_show;
        //是否折扣
        private Integer is_discount;
        //新增时间
        private String add_date;
        //更新时间
        private String update_date;
        //是否删除
        private Integer is_delete;
        //更新用户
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
         * biz_group_id is an Integer here but a String in CashListBean.ItemsBean. Matching a
         * project to a cash record by group needs a conversion, for example 12 to "12".
         */
        public Integer getBiz_group_id() {
            return biz_group_id;
        }

        public void setBiz_group_id(Integer biz_group_id) {
            this.biz_group_id = biz_group_id;
        }

        /**
         * The formula is kept as an opaque string, and nothing here parses or evaluates it.
         */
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

        /**
         * Can return null, unlike CashListBean.ItemsBean.getType(), whose int field always gives a
         * value and gives 0 when unset.
         */
        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(Integer add_user_id) {
            this.add_user_id = add_user_id;
        }

        /**
         * The field's comment gives 0 or 1, but nothing enforces that: any Integer or null is
         * stored.
         */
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

        /**
         * Null means is_delete was never set, and no default is applied.
         */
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
         * Returns the String id. It can be compared directly with CashListBean.ItemsBean ids, but
         * not with the Integer ids of CashModelTypeListBean.ItemsBean.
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
