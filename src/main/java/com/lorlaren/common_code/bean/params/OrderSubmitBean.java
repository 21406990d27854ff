/*
 * Describes a cart submission as a list of bill details, each repeating a cart id alongside a
 * split code and an owner-confirmation value. Both levels are plain holders whose setters store
 * references unchanged. Nothing ties the outer cart_id to the cart ids inside the details.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class OrderSubmitBean {

    private List<BillDetailsBean> bill_details;
    private String cart_id;

    public List<BillDetailsBean> getBill_details() {
        return bill_details;
    }

    public void setBill_details(List<BillDetailsBean> bill_details) {
        this.bill_details = bill_details;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public static class BillDetailsBean {

        private String cart_id;
        private String item_split_code;
        /**
         * Kept as a string, so the caller's chosen encoding passes through without conversion.
         */
        private String proprietor_user_confirm;

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public String getItem_split_code() {
            return item_split_code;
        }

        public void setItem_split_code(String item_split_code) {
            this.item_split_code = item_split_code;
        }

        public String getProprietor_user_confirm() {
            return proprietor_user_confirm;
        }

        public void setProprietor_user_confirm(String proprietor_user_confirm) {
            this.proprietor_user_confirm = proprietor_user_confirm;
        }
    }
}
