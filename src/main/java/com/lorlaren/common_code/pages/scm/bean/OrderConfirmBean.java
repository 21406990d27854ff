/*
 * Only a nested holder for one failed order line, pairing the order_prd_id it refers to with the
 * error text for that line.
 */
package com.lorlaren.common_code.pages.scm.bean;

public class OrderConfirmBean {


    public static class FailResBean {

        private String order_prd_id;
        /**
         * Stored as given; nothing here requires it to be non-null or non-empty.
         */
        private String error;

        public String getOrder_prd_id() {
            return order_prd_id;
        }

        public void setOrder_prd_id(String order_prd_id) {
            this.order_prd_id = order_prd_id;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }
}
