/*
 * Holds one page of accessory manifest rows, with paging data on the outer class and per-row
 * product, quantity, unit and audit fields in ItemsBean. Each row carries a list of
 * CsrListOrderInfoBean orders, the element type that AccessoryManifestDataManager.filterOrderList
 * and filterBackOrderList accept and split by proc_type. All members are plain getters and setters
 * that store values by reference, without checks.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory.bean;

import com.lorlaren.common_code.bean.CsrListOrderInfoBean;

import java.util.List;

/**
 * @Description:配饰货单接口返回实体类
 */
public class AccessoryManifestListBean {

    private Boolean has_previous_page;
    private Boolean has_next_page;
    /**
     * The paging counters here are boxed Integer, unlike the primitive int counters of
     * AccessoryManifestCreateOrderListBean, so they are null when unset, and unboxing them into an
     * int then throws NullPointerException.
     */
    private Integer total_num;
    private Integer total_page;
    /**
     * A mutable list, stored and returned as the same object.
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
     * One manifest row. Field declarations are spread among the accessors (prd_id, product_code,
     * orders, update_user_id, state and available_num appear further down), so check the whole
     * class before adding or renaming a field.
     */
    public static class ItemsBean {


        private String sm_unit_id;
        private String down;
        private String company_id;
        private String already_num;
        private String src_id;
        private String item_id;
        private String obj_code;
        private String obj_id;
        private String up;
        private String cate_id;
        private String obj_type;
        private String basic_qty;
        private String add_date;
        private String add_user_id;
        private String obj_name;
        private String csr_customer_id;
        private String product_name;
        private String calc_type;
        private String update_date;
        /**
         * A String, not a boolean, so it can be null or hold any text.
         */
        private String is_delete;
        private String src_type;
        private String unit_id;
        /**
         * num and num_bj are separate strings, and this class does no conversion between them.
         */
        private String num;
        private String id;
        private String bj_unit_id;//购买单位id
        private String num_bj;

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getObj_name() {
            return obj_name;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNum_bj() {
            return num_bj;
        }

        public void setNum_bj(String num_bj) {
            this.num_bj = num_bj;
        }

        public String getBj_unit_id() {
            return bj_unit_id;
        }

        public void setBj_unit_id(String bj_unit_id) {
            this.bj_unit_id = bj_unit_id;
        }

        /**
         * Declared in the middle of the class beside its accessors; Java allows this, and the
         * field starts as null like the others.
         */
        private String prd_id;
        private String product_code;

        public String getPrd_id() {
            return prd_id;
        }

        public void setPrd_id(String prd_id) {
            this.prd_id = prd_id;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }


        /**
         * Orders related to this row. The list can be null and is returned as the same object, so
         * edits made by a caller change this row's data.
         */
        private List<CsrListOrderInfoBean> orders;

        public String getDown() {
            return down;
        }

        public void setDown(String down) {
            this.down = down;
        }

        public String getSm_unit_id() {
            return sm_unit_id;
        }

        public void setSm_unit_id(String sm_unit_id) {
            this.sm_unit_id = sm_unit_id;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        /**
         * Declared after its getter and setter, which Java allows because a field is visible in
         * the whole class body.
         */
        private String update_user_id;

        public String getBasic_qty() {
            return basic_qty;
        }

        public void setBasic_qty(String basic_qty) {
            this.basic_qty = basic_qty;
        }

        public String getObj_type() {
            return obj_type;
        }

        public void setObj_type(String obj_type) {
            this.obj_type = obj_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUp() {
            return up;
        }

        public void setUp(String up) {
            this.up = up;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        /**
         * Same placement as update_user_id: the field follows its accessors.
         */
        private String state;
        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }


        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getSrc_id() {
            return src_id;
        }

        public void setSrc_id(String src_id) {
            this.src_id = src_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getObj_code() {
            return obj_code;
        }

        public void setObj_code(String obj_code) {
            this.obj_code = obj_code;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getCalc_type() {
            return calc_type;
        }

        public void setCalc_type(String calc_type) {
            this.calc_type = calc_type;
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

        public String getAlready_num() {
            return already_num;
        }

        public void setAlready_num(String already_num) {
            this.already_num = already_num;
        }

        public String getAvailable_num() {
            return available_num;
        }

        public void setAvailable_num(String available_num) {
            this.available_num = available_num;
        }

        /**
         * Also declared after its accessors. Unlike
         * AccessoryManifestCreateOrderListBean.ItemsBean, this class has no precision, units or
         * selection fields.
         */
        private String available_num;

        public String getSrc_type() {
            return src_type;
        }

        public void setSrc_type(String src_type) {
            this.src_type = src_type;
        }

        public String getCsr_customer_id() {
            return csr_customer_id;
        }

        public void setCsr_customer_id(String csr_customer_id) {
            this.csr_customer_id = csr_customer_id;
        }

        /**
         * Returns the stored list itself; passing it to filterOrderList or filterBackOrderList
         * produces new lists and leaves this one unchanged.
         */
        public List<CsrListOrderInfoBean> getOrders() {
            return orders;
        }

        public void setOrders(List<CsrListOrderInfoBean> orders) {
            this.orders = orders;
        }
    }
}
