/*
 * Request data for submitting a new accessory manifest order: header fields for address, customer,
 * owner review and proc_type, plus one ItemsBean per product line. Every item value is a single
 * string, including delivery_type, install_type and batch_no, whereas the create-order items hold
 * lists of delivery and install types, so one choice per line has to be picked when an item is
 * built. The classes only store values, with no checks.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory.bean;

import java.util.List;

/**
 * @Description: 配饰 创建货单-提交订单实体类
 */
public class AccessoryManifestSubmitOrderParams {


    private String address_id;
    private String csr_customer_id;
    /**
     * Primitive int, so it reads as 0 when never set and can never be null.
     */
    private int is_required_owner_review;
    private List<ItemsBean> items;
    /**
     * A plain string, not checked against the codes listed for
     * AccessoryManifestDataManager.isBackOrder.
     */
    private String proc_type;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public int getIs_required_owner_review() {
        return is_required_owner_review;
    }

    public void setIs_required_owner_review(int is_required_owner_review) {
        this.is_required_owner_review = is_required_owner_review;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getProc_type() {
        return proc_type;
    }

    public void setProc_type(String proc_type) {
        this.proc_type = proc_type;
    }

    /**
     * One submitted product line. Fields and accessors are interleaved (num_sm and num_bj are
     * declared after their accessors), which Java allows.
     */
    public static class ItemsBean {
        private String amount_type_id;//金额类型 1:定制，2：定做，3：精算
        private String batch_no;
        private String delivery_type;
        private String install_type;

        public String getNum_sm() {
            return num_sm;
        }

        public void setNum_sm(String num_sm) {
            this.num_sm = num_sm;
        }

        /**
         * num_sm, num and num_bj are independent strings, and nothing here keeps them consistent
         * with each other.
         */
        private String num_sm;
        private String num;
        private String obj_id;
        private String plan_delivery_date;
        private String remark;
        private String version;
        private String wh_id;

        public String getNum_bj() {
            return num_bj;
        }

        public void setNum_bj(String num_bj) {
            this.num_bj = num_bj;
        }

        private String num_bj;

        /**
         * A string flag, not a boolean, so it can be null or hold any text.
         */
        private String is_futures;//是否为压单品

        public String getBatch_no() {
            return batch_no;
        }

        public void setBatch_no(String batch_no) {
            this.batch_no = batch_no;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        public String getInstall_type() {
            return install_type;
        }

        public void setInstall_type(String install_type) {
            this.install_type = install_type;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getPlan_delivery_date() {
            return plan_delivery_date;
        }

        public void setPlan_delivery_date(String plan_delivery_date) {
            this.plan_delivery_date = plan_delivery_date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getWh_id() {
            return wh_id;
        }

        public void setWh_id(String wh_id) {
            this.wh_id = wh_id;
        }

        public String getIs_futures() {
            return is_futures;
        }

        public void setIs_futures(String is_futures) {
            this.is_futures = is_futures;
        }

        public String getAmount_type_id() {
            return amount_type_id;
        }

        public void setAmount_type_id(String amount_type_id) {
            this.amount_type_id = amount_type_id;
        }
    }
}
