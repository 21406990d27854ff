/*
 * Mutable holder for the values of an order submission: string fields such as address, link,
 * supplier, remark and delivery-date values, plus two lists of nested beans, one of attachments
 * (id, name, type) and one of items (id and count). No field is checked or defaulted, so every
 * String and both lists read as null until set. Setters keep the given reference, lists included,
 * so the caller's later edits to a passed list show here.
 */
package com.lorlaren.common_code.pages.scm.completereturn.bean.param;

import java.util.List;

public class CompleteReturnSubmitOrderParams {
    private String address_id;
    /**
     * Each entry is an AttachmentDosBean with the same three att_ fields as the attachment bean in
     * CompleteReturnCallBackParams, but the two nested classes are distinct types and cannot be
     * passed for each other.
     */
    private List<AttachmentDosBean> attachment_dos;
    /**
     * Held as a String, not a boolean, so whatever text the caller sets is kept verbatim.
     */
    private String is_audit;
    private List<ItemsBean> items;
    private String link_id;
    /**
     * The delivery date is plain text; no format is parsed or enforced here.
     */
    private String plan_delivery_date;
    private String remark;
    private String subtype;
    private String supplier_bus_id;
    private String warehouse_location;
    /**
     * The two return_source_ fields are independent strings; nothing here ties the bill id to the
     * source type.
     */
    private String return_source_type;
    private String return_source_order_bill_id;
    private String return_type_btn_identify;

    public String getReturn_type_btn_identify() {
        return return_type_btn_identify;
    }

    public void setReturn_type_btn_identify(String return_type_btn_identify) {
        this.return_type_btn_identify = return_type_btn_identify;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public List<AttachmentDosBean> getAttachment_dos() {
        return attachment_dos;
    }

    public void setAttachment_dos(List<AttachmentDosBean> attachment_dos) {
        this.attachment_dos = attachment_dos;
    }

    public String getIs_audit() {
        return is_audit;
    }

    public void setIs_audit(String is_audit) {
        this.is_audit = is_audit;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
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

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public String getWarehouse_location() {
        return warehouse_location;
    }

    public void setWarehouse_location(String warehouse_location) {
        this.warehouse_location = warehouse_location;
    }

    public String getReturn_source_type() {
        return return_source_type;
    }

    public void setReturn_source_type(String return_source_type) {
        this.return_source_type = return_source_type;
    }

    public String getReturn_source_order_bill_id() {
        return return_source_order_bill_id;
    }

    public void setReturn_source_order_bill_id(String return_source_order_bill_id) {
        this.return_source_order_bill_id = return_source_order_bill_id;
    }

    /**
     * Nested static class, so it can be built without an instance of the outer params object.
     */
    public static class AttachmentDosBean {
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

    /**
     * One entry of items: an id paired with its count, where the count is a String so no numeric
     * range is enforced.
     */
    public static class ItemsBean {
        private String id;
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
}
