/*
 * Carries the outcome of a CSR order submission: one Boolean exception flag and a list of per-item
 * entries with identifiers, display text and a result message. Unlike the accessory result, it has
 * no order_success flag. Its item type adds class_id and has no obj_id. The accessors only read
 * and write fields.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SubmitCsrOrderResultBean {

    /**
     * exception is a Boolean wrapper, so it is null until set, and unboxing it then throws
     * NullPointerException.
     */
    private Boolean exception;
    private List<ExceptionItemBean> exception_item;

    public Boolean getException() {
        return exception;
    }

    public void setException(Boolean exception) {
        this.exception = exception;
    }

    /**
     * Returns the stored list reference, which is null until setException_item is called.
     */
    public List<ExceptionItemBean> getException_item() {
        return exception_item;
    }

    public void setException_item(List<ExceptionItemBean> exception_item) {
        this.exception_item = exception_item;
    }

    /**
     * A static nested type whose fields are all Strings; it shares its simple name with the
     * accessory result's item type but is a separate class.
     */
    public static class ExceptionItemBean {

        private String csr_item_id;
        private String item_obj_code;
        private String item_name;
        private String model;
        private String category_id;
        /**
         * class_id and category_id are independent strings set separately; nothing relates one to
         * the other.
         */
        private String class_id;
        private String brand_id;
        private String cover;
        private String result_message;
        private String item_title;

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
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

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getItem_obj_code() {
            return item_obj_code;
        }

        public void setItem_obj_code(String item_obj_code) {
            this.item_obj_code = item_obj_code;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getResult_message() {
            return result_message;
        }

        public void setResult_message(String result_message) {
            this.result_message = result_message;
        }
    }
}
