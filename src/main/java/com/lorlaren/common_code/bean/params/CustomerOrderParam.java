/*
 * Groups an order's customer, company, address and template ids with a review switch and a list of
 * line items, each holding its own quantity, delivery, install and schedule values. Callers fill
 * it field by field through setters and read it back through getters. Nothing is checked or
 * converted, and reference fields stay null until set.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class CustomerOrderParam {

    private String csr_customer_id;
    private String company_id;
    private String address_id;
    private String cps_temp_id;
    /**
     * Kept as an int, so an unset value reads back as 0 rather than null, unlike the string ids
     * beside it.
     */
    private int is_required_owner_review;
    private List<ItemsBean> items;

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setCps_temp_id(String cps_temp_id) {
        this.cps_temp_id = cps_temp_id;
    }

    public String getCps_temp_id() {
        return cps_temp_id;
    }

    public void setIs_required_owner_review(int is_required_owner_review) {
        this.is_required_owner_review = is_required_owner_review;
    }

    public int getIs_required_owner_review() {
        return is_required_owner_review;
    }

    /**
     * Stores the caller's list itself, so items added to that list afterwards also appear through
     * getItems.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One line of the order. Every field is a string or a list of strings, so quantities and dates
     * travel as text and nothing here parses them.
     */
    public static class ItemsBean {

        private String csr_item_id;
        private String num_sm;
        private String delivery_type;
        /**
         * A list here, while the single-item edit bean keeps its install type as one string.
         */
        private List<String> install_type;
        private String is_futures;
        /**
         * Kept as text, so whatever date format the caller chooses passes through unchanged.
         */
        private String plan_delivery_date;
        private String remark;

        public void setCsr_item_id(String csr_item_id) {
            this.csr_item_id = csr_item_id;
        }

        public String getCsr_item_id() {
            return csr_item_id;
        }

        public void setNum_sm(String num_sm) {
            this.num_sm = num_sm;
        }

        public String getNum_sm() {
            return num_sm;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setInstall_type(List<String> install_type) {
            this.install_type = install_type;
        }

        public List<String> getInstall_type() {
            return install_type;
        }

        public void setIs_futures(String is_futures) {
            this.is_futures = is_futures;
        }

        public String getIs_futures() {
            return is_futures;
        }

        public void setPlan_delivery_date(String plan_delivery_date) {
            this.plan_delivery_date = plan_delivery_date;
        }

        public String getPlan_delivery_date() {
            return plan_delivery_date;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public static class Attachment {
        }
    }
}
