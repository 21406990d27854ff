/*
 * Describes an order as a whole: its id, the SKU ids it covers, one SupplierOrderListBean per
 * product line, and a single delivery address object. The lists and the address are kept by
 * reference with no copy or validation, so callers own their contents, and any of them may be null
 * until set.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.scm.bean.DeliverAddressDetailBean;

import java.util.List;

public class OrderMain {

    private String id;
    /**
     * Boxed Integer elements, while SupplierOrderListBean.sku_id is a primitive int; matching them
     * unboxes list entries, so a null entry throws NullPointerException. Nothing here keeps this
     * list and the supplier lines in step.
     */
    private List<Integer> sku_id_list;
    private List<SupplierOrderListBean> supplier_order_list;
    private DeliverAddressDetailBean deliver_address_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Integer> getSku_id_list() {
        return sku_id_list;
    }

    public void setSku_id_list(List<Integer> sku_id_list) {
        this.sku_id_list = sku_id_list;
    }

    public List<SupplierOrderListBean> getSupplier_order_list() {
        return supplier_order_list;
    }

    public void setSupplier_order_list(List<SupplierOrderListBean> supplier_order_list) {
        this.supplier_order_list = supplier_order_list;
    }

    public DeliverAddressDetailBean getDeliver_address_info() {
        return deliver_address_info;
    }

    public void setDeliver_address_info(DeliverAddressDetailBean deliver_address_info) {
        this.deliver_address_info = deliver_address_info;
    }

    /**
     * Static nested class for one product line; an unset sku_id reads as 0, and every text field
     * is null until set.
     */
    public static class SupplierOrderListBean {

        private int sku_id;
        private String prd_model;
        private String class_name;
        private String brand_name;
        private String prd_title;
        private String prd_sku_code;
        private String prd_pic;
        /**
         * Held per line rather than per order, so one line can carry a message while the others
         * stay null.
         */
        private String error;

        public int getSku_id() {
            return sku_id;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public String getPrd_model() {
            return prd_model;
        }

        public void setPrd_model(String prd_model) {
            this.prd_model = prd_model;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getPrd_title() {
            return prd_title;
        }

        public void setPrd_title(String prd_title) {
            this.prd_title = prd_title;
        }

        public String getPrd_sku_code() {
            return prd_sku_code;
        }

        public void setPrd_sku_code(String prd_sku_code) {
            this.prd_sku_code = prd_sku_code;
        }

        public String getPrd_pic() {
            return prd_pic;
        }

        public void setPrd_pic(String prd_pic) {
            this.prd_pic = prd_pic;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }
}
