/*
 * Holds an order id, a space id and a list of PrdContentBean lines. Each line carries a product
 * id, a quantity, a delivery type, an entry id, a warehouse id, a batch number, a supplier id and
 * a sku id. The outer class only stores the list reference. The nested class keeps each line's
 * values behind unchecked getters and setters.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class OrderCreateBean {
    /**
     * order_id : dz-dg-g6ak933l
     * space_id : gnh1jgk7ybps
     * prd_content : [{"prd_sys_id":"p9r6n6z46zub","prd_num":"100","delivery_type":1,"id":"","wh_id":"","batch_no":"string123"}]
     */

    private String order_id;
    private String space_id;
    /**
     * The list may be null or empty, since nothing here requires at least one line.
     */
    private List<PrdContentBean> prd_content;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public List<PrdContentBean> getPrd_content() {
        return prd_content;
    }

    public void setPrd_content(List<PrdContentBean> prd_content) {
        this.prd_content = prd_content;
    }

    public static class PrdContentBean {
        /**
         * prd_sys_id : p9r6n6z46zub
         * prd_num : 100
         * delivery_type : 1
         * id :
         * wh_id :
         * batch_no : string123
         */

        private String supplier_company_id ;
        private String sku_id ;
        private String prd_sys_id;
        /**
         * prd_num is a String, "100" in the sample, so the caller must parse it before doing any
         * quantity arithmetic.
         */
        private String prd_num;
        /**
         * delivery_type is a primitive int, so it is 0 when unset, while the sample uses 1.
         */
        private int delivery_type;
        /**
         * id and wh_id are empty strings in the sample, and an empty string is stored as given.
         */
        private String id;
        private String wh_id;
        private String batch_no;

        public String getSupplier_company_id() {
            return supplier_company_id;
        }

        public void setSupplier_company_id(String supplier_company_id) {
            this.supplier_company_id = supplier_company_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrd_sys_id() {
            return prd_sys_id;
        }

        public void setPrd_sys_id(String prd_sys_id) {
            this.prd_sys_id = prd_sys_id;
        }

        public String getWh_id() {
            return wh_id;
        }

        public void setWh_id(String wh_id) {
            this.wh_id = wh_id;
        }

        public String getBatch_no() {
            return batch_no;
        }

        public void setBatch_no(String batch_no) {
            this.batch_no = batch_no;
        }

        public String getPrd_num() {
            return prd_num;
        }

        public void setPrd_num(String prd_num) {
            this.prd_num = prd_num;
        }

        public int getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(int delivery_type) {
            this.delivery_type = delivery_type;
        }
    }
}
