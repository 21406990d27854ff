/*
 * Carries the outcome of submitting an accessory order: two Boolean flags and a list of per-item
 * entries, each giving an item's identifiers, display fields and a result message. Fields are read
 * and written directly with no checks, so both flags and the list are null until set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SubmitAccessoryOrderResultBean {

    /**
     * exception and order_success are Boolean wrappers and may be null; unboxing one in a
     * condition, as in if (getException()), throws NullPointerException when it was never set.
     */
    private Boolean exception;
    private Boolean order_success;
    /**
     * getException_item hands back the stored list itself, so callers must handle null and any
     * change they make is seen here.
     */
    private List<ExceptionItemBean> exception_item;

    public Boolean getException() {
        return exception;
    }

    public void setException(Boolean exception) {
        this.exception = exception;
    }

    public Boolean getOrder_success() {
        return order_success;
    }

    public void setOrder_success(Boolean order_success) {
        this.order_success = order_success;
    }

    public List<ExceptionItemBean> getException_item() {
        return exception_item;
    }

    public void setException_item(List<ExceptionItemBean> exception_item) {
        this.exception_item = exception_item;
    }

    /**
     * Every field here is a String, including ids such as category_id and brand_id, so numeric ids
     * arrive as text. This type is distinct from SubmitCsrOrderResultBean.ExceptionItemBean
     * despite the same simple name, so code using both must qualify one of them.
     */
    public static class ExceptionItemBean {

        private String csr_item_id;
        private String item_obj_code;
        private String item_name;
        private String model;
        private String category_id;
        private String brand_id;
        private String cover;
        private String obj_id;
        /**
         * result_message is per-item text, and nothing ties it to the outer exception or
         * order_success flags.
         */
        private String result_message;
        private String item_title;


        public String getItem_obj_code() {
            return item_obj_code;
        }

        public void setItem_obj_code(String item_obj_code) {
            this.item_obj_code = item_obj_code;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCsr_item_id() {
            return csr_item_id;
        }

        public void setCsr_item_id(String csr_item_id) {
            this.csr_item_id = csr_item_id;
        }

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getResult_message() {
            return result_message;
        }

        public void setResult_message(String result_message) {
            this.result_message = result_message;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }
    }
}
