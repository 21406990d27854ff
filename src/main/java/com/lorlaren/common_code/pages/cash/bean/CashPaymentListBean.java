/*
 * The outer class has no fields of its own and only wraps the nested ItemsBean. ItemsBean holds
 * one entry: an id, a name and an int is_default, each with a plain getter and setter.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CashPaymentListBean {


    public static class ItemsBean {

        private String id;
        private String name;
        private int is_default;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
