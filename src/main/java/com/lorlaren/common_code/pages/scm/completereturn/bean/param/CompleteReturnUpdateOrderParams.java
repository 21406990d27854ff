/*
 * Request body for updating an existing return order: the order id, delivery address, planned
 * delivery date, remark, goods lines and attachments. Field names are in snake_case, which a
 * serializer working from field names sends as the keys, so renaming a field changes the key sent.
 */
package com.lorlaren.common_code.pages.scm.completereturn.bean.param;

import java.util.List;

public class CompleteReturnUpdateOrderParams {

    private String bill_id;
    private String address_id;
    /**
     * Kept as text; no date format is checked here.
     */
    private String plan_delivery_date;
    private String remark;
    /**
     * Each entry pairs a goods line id with its quantity; the getter returns the stored list
     * itself, so changes made through it alter these params.
     */
    private List<ItemsBean> items;
    private List<AttachmentDosBean> attachment_dos;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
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

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<AttachmentDosBean> getAttachment_dos() {
        return attachment_dos;
    }

    public void setAttachment_dos(List<AttachmentDosBean> attachment_dos) {
        this.attachment_dos = attachment_dos;
    }

    public static class ItemsBean {

        private String id;
        /**
         * The quantity is a String, so nothing here checks that it is numeric or positive.
         */
        private String item_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }
    }

    public static class AttachmentDosBean {

        /**
         * Attachment id, name and type are passed on as given, with no checks in this class.
         */
        private String att_id;
        private String att_name;
        private String att_type;

        public String getAtt_id() {
            return att_id;
        }

        public void setAtt_id(String att_id) {
            this.att_id = att_id;
        }

        public String getAtt_name() {
            return att_name;
        }

        public void setAtt_name(String att_name) {
            this.att_name = att_name;
        }

        public String getAtt_type() {
            return att_type;
        }

        public void setAtt_type(String att_type) {
            this.att_type = att_type;
        }
    }
}
