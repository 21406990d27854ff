/*
 * Holds one page of cash discount entries and its paging figures as plain mutable state. The outer
 * class carries the page position and totals along with the list of ItemsBean rows. Each row
 * mirrors the flat fields of CashDiscountDetailsBean but leaves out pay_customer_dis_dto, res_ids,
 * use_event, fileBean and audit_id, and adds a checked flag. Nothing here computes or validates
 * values, so paging figures and row fields hold exactly what was set.
 */
package com.lorlaren.common_code.pages.cash.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

/**
 * Every paging field is boxed, so each may be null until set. Nothing derives total_page from
 * total_num and page_size, and nothing checks current_page against total_page.
 */
public class CashDiscountListBean {
    private Integer current_page;
    private Integer page_size;
    /**
     * The list is stored and returned by reference and may be null or empty. Adding or removing
     * rows through the list that getItems returns changes this bean directly.
     */
    private List<ItemsBean> items;
    private Integer total_page;
    private Integer total_num;
    /**
     * These are Boolean wrappers, so a null value unboxed in a condition such as if
     * (getHas_next_page()) throws NullPointerException. Nothing ties these flags to current_page
     * or total_page.
     */
    private Boolean has_previous_page;
    private Boolean has_next_page;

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

    /**
     * Keeps the given list itself rather than a copy, so a caller that refills its own list for
     * the next page also alters this bean.
     */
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
     * One row of items. Its ids, dates and amounts are all Strings, and status is a boxed Integer
     * that stays null when unset.
     */
    public static class ItemsBean {
        private String code;
        private String disc_type;
        private String add_date;
        private String csr_detailed_address;
        private String remark;
        private String update_user_id;
        /**
         * reckon_amount and disc_value are text, so summing rows needs parsing first. Adding
         * "10.00" and "5.50" as Strings concatenates them into "10.005.50" instead of giving
         * 15.50.
         */
        private String reckon_amount;
        private String id;
        private String csr_name;
        private String biz_item_id;
        private String company_id;
        private String biz_group_id;
        private String audit_add_date;
        private String biz_item_name;
        private String add_user_id;
        private String add_user_name;
        private String csr_phone;
        private String version;
        private String update_date;
        private String amount_type_name;
        private String audit_user_id;
        private String user_id;
        private String disc_value;
        private String csr_customer_id;
        private String amount_type_id;
        private Integer status;
        /**
         * This is a primitive boolean, so a new row starts unchecked (false) rather than null. It
         * is the only field here with no counterpart in CashDiscountDetailsBean, and its getter
         * takes the isChecked form.
         */
        private boolean checked;
        /**
         * Holds a CsrClient object next to the flat csr_name, csr_phone and csr_detailed_address
         * fields, and nothing here keeps them consistent.
         */
        private CsrClient csrClient;

        public String getDisc_type() {
            return disc_type;
        }

        public void setDisc_type(String disc_type) {
            this.disc_type = disc_type;
        }

        public String getAdd_user_name() {
            return add_user_name;
        }

        public void setAdd_user_name(String add_user_name) {
            this.add_user_name = add_user_name;
        }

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

        public String getCsr_detailed_address() {
            return csr_detailed_address;
        }

        public void setCsr_detailed_address(String csr_detailed_address) {
            this.csr_detailed_address = csr_detailed_address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getReckon_amount() {
            return reckon_amount;
        }

        public void setReckon_amount(String reckon_amount) {
            this.reckon_amount = reckon_amount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCsr_name() {
            return csr_name;
        }

        public void setCsr_name(String csr_name) {
            this.csr_name = csr_name;
        }

        public String getBiz_item_id() {
            return biz_item_id;
        }

        public void setBiz_item_id(String biz_item_id) {
            this.biz_item_id = biz_item_id;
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

        public String getAudit_add_date() {
            return audit_add_date;
        }

        public void setAudit_add_date(String audit_add_date) {
            this.audit_add_date = audit_add_date;
        }

        public String getBiz_item_name() {
            return biz_item_name;
        }

        public void setBiz_item_name(String biz_item_name) {
            this.biz_item_name = biz_item_name;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getCsr_phone() {
            return csr_phone;
        }

        public void setCsr_phone(String csr_phone) {
            this.csr_phone = csr_phone;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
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

        public String getAudit_user_id() {
            return audit_user_id;
        }

        public void setAudit_user_id(String audit_user_id) {
            this.audit_user_id = audit_user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getDisc_value() {
            return disc_value;
        }

        public void setDisc_value(String disc_value) {
            this.disc_value = disc_value;
        }

        public String getCsr_customer_id() {
            return csr_customer_id;
        }

        public void setCsr_customer_id(String csr_customer_id) {
            this.csr_customer_id = csr_customer_id;
        }

        public String getAmount_type_id() {
            return amount_type_id;
        }

        public void setAmount_type_id(String amount_type_id) {
            this.amount_type_id = amount_type_id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Setting the flag changes only this row. No code here counts checked rows or clears the
         * flag on other rows, so any select-all or single-selection rule lives with the caller.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public CsrClient getCsrClient() {
            return csrClient;
        }

        public void setCsrClient(CsrClient csrClient) {
            this.csrClient = csrClient;
        }
    }
}
