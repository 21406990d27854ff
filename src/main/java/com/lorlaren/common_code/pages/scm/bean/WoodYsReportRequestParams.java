/*
 * Parameters for submitting a wood report: csr_customer_id, s_type and state as strings, item_ids,
 * and a list of ItemsBean, each carrying idx, state and an attachment array. Every scalar field is
 * a String, even where the matching fields in WoodReportInfoBean are ints, so callers convert when
 * copying across.
 */
package com.lorlaren.common_code.pages.scm.bean;

import java.util.List;

public class WoodYsReportRequestParams {

    private String csr_customer_id;
    /**
     * Stored as a string, though DataAzBean and DataYsBean keep s_type as an int; String.valueOf
     * keeps the same digits.
     */
    private String s_type;
    private String state;
    private List<String> item_ids;
    private List<ItemsBean> items;

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getS_type() {
        return s_type;
    }

    public void setS_type(String s_type) {
        this.s_type = s_type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<String> getItem_ids() {
        return item_ids;
    }

    public void setItem_ids(List<String> item_ids) {
        this.item_ids = item_ids;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String idx;
        private String state;
        /**
         * An array, unlike the List<String> in the response beans; the getter returns this same
         * array, so writes through it change this object.
         */
        private String[] attachment;

        public String getIdx() {
            return idx;
        }

        public void setIdx(String idx) {
            this.idx = idx;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String[] getAttachment() {
            return attachment;
        }

        public void setAttachment(String[] attachment) {
            this.attachment = attachment;
        }
    }
}
