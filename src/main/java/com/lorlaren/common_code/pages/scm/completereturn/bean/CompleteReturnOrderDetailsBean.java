/*
 * Holds one return order's detail: a header of ids, names, dates, amounts and flags, plus three
 * nested lists of delivery addresses, attachments and goods lines. Every member is a private field
 * with a plain getter and setter, so the class does no parsing, checking or computing, and what
 * one layer sets is exactly what the next reads. The nested AddressListBean and AttachmentDosBean
 * give the shapes of two list elements, while goods lines use CompleteReturnGoodsBean. No setter
 * depends on another, so fields can be filled in any order. A field never set stays null, or 0 for
 * need_to_check.
 */
package com.lorlaren.common_code.pages.scm.completereturn.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

/**
 * An instance starts empty from the implicit no-argument constructor and is filled only through
 * setters; with no equals or hashCode of its own, two beans holding the same values still compare
 * as different objects.
 */
public class CompleteReturnOrderDetailsBean {

    /**
     * The only primitive field here, so an unset value reads as 0 rather than null, and 0 cannot
     * be told apart from an explicitly set 0.
     */
    private int need_to_check;
    private String oa_instance_id;
    /**
     * Held exactly as given; this class neither creates it nor reads any of its members.
     */
    private CsrClient csrClient;
    /**
     * Sits next to state_name, but nothing keeps the two in step, so setting one leaves the other
     * unchanged.
     */
    private String state;
    /**
     * An amount kept as text, like bill_amount, so sums or comparisons need the caller to parse it
     * first; CompleteReturnOrderPriceParseResultBean has a field of the same name, also a String.
     */
    private String total_supplier_purchase_price;
    private String bill_amount;//订单金额合计
    private String add_date;//订单创建时间
    private String add_user_id;//创建人id
    private String add_user_name;//创建人名称
    private String address_id;//收货地址id
    /**
     * Elements are the AddressListBean nested below, not the same-named class in
     * CreateCompleteReturnOrderDictionaryBean, so a list of one cannot be assigned to the other
     * without copying each entry; nothing links address_id to an entry here.
     */
    private List<AddressListBean> address_list;//地址列表
    private List<AttachmentDosBean> attachment_dos;//附件
    /**
     * A flat list on the order, whereas CreateCompleteReturnOrderDictionaryBean keeps bill_ids per
     * warehouse inside each supplier entry.
     */
    private List<String> bill_ids;//出库单id
    private String bus_id;//退货单id
    private String code;//退货单号
    private String customer_code;//客户c端业务id
    private String customer_name;//客户名称
    private String id;//id
    private String link_id;//客户id
    /**
     * bill_amount is set on its own, so adding or removing goods lines here does not change it.
     */
    private List<CompleteReturnGoodsBean> order_item_vos;//商品列表
    private String plan_delivery_date;//最晚送货日期
    private String proc_type;//业务流程
    private String remark;//备注
    private String subtype;//子业务类型
    private String supplier_bus_id;//供应商业务id
    private String supplier_name;//供应商名称
    private String update_date;//编辑时间
    private String update_user_id;//编辑人
    /**
     * A single String here, while supplier entries in CreateCompleteReturnOrderDictionaryBean hold
     * warehouse_location as a list of objects with text, code and bill_ids, so values must be
     * converted, not copied, between the two.
     */
    private String warehouse_location;//门店仓库的id
    private String warehouse_location_mean;//门店名称
    private String address_details;//客户收货地址
    /**
     * Stored as a String rather than a boolean, so callers compare text, and null means it was
     * never set.
     */
    private String support_edit;//是否可以编辑
    private String bus_company_name;//商家客户名称
    private String state_name;//订单状态

    public int getNeed_to_check() {
        return need_to_check;
    }

    public void setNeed_to_check(int need_to_check) {
        this.need_to_check = need_to_check;
    }

    public String getOa_instance_id() {
        return oa_instance_id;
    }

    public void setOa_instance_id(String oa_instance_id) {
        this.oa_instance_id = oa_instance_id;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTotal_supplier_purchase_price() {
        return total_supplier_purchase_price;
    }

    public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
        this.total_supplier_purchase_price = total_supplier_purchase_price;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean; it is null until setAddress_list is called.
     */
    public List<AddressListBean> getAddress_list() {
        return address_list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setAddress_list(List<AddressListBean> address_list) {
        this.address_list = address_list;
    }

    public List<AttachmentDosBean> getAttachment_dos() {
        return attachment_dos;
    }

    public void setAttachment_dos(List<AttachmentDosBean> attachment_dos) {
        this.attachment_dos = attachment_dos;
    }

    public List<String> getBill_ids() {
        return bill_ids;
    }

    public void setBill_ids(List<String> bill_ids) {
        this.bill_ids = bill_ids;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    /**
     * Like the other list getters, this returns the live list or null, so code that loops over
     * goods lines must handle null before the first set.
     */
    public List<CompleteReturnGoodsBean> getOrder_item_vos() {
        return order_item_vos;
    }

    public void setOrder_item_vos(List<CompleteReturnGoodsBean> order_item_vos) {
        this.order_item_vos = order_item_vos;
    }

    public String getPlan_delivery_date() {
        return plan_delivery_date;
    }

    public void setPlan_delivery_date(String plan_delivery_date) {
        this.plan_delivery_date = plan_delivery_date;
    }

    public String getProc_type() {
        return proc_type;
    }

    public void setProc_type(String proc_type) {
        this.proc_type = proc_type;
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

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getWarehouse_location() {
        return warehouse_location;
    }

    public void setWarehouse_location(String warehouse_location) {
        this.warehouse_location = warehouse_location;
    }

    public String getWarehouse_location_mean() {
        return warehouse_location_mean;
    }

    public void setWarehouse_location_mean(String warehouse_location_mean) {
        this.warehouse_location_mean = warehouse_location_mean;
    }

    public String getAddress_details() {
        return address_details;
    }

    public void setAddress_details(String address_details) {
        this.address_details = address_details;
    }

    public String getSupport_edit() {
        return support_edit;
    }

    public void setSupport_edit(String support_edit) {
        this.support_edit = support_edit;
    }

    public String getBus_company_name() {
        return bus_company_name;
    }

    public void setBus_company_name(String bus_company_name) {
        this.bus_company_name = bus_company_name;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    /**
     * Element type for address_list; each entry has its own id and link_id, separate from the
     * order's address_id and link_id, and nothing checks that they match.
     */
    public static class AddressListBean {

        private String address_detail;
        private String build_id;
        /**
         * cnee_name_one and cnee_phone_one are plain strings with no format check, the phone
         * included.
         */
        private String cnee_name_one;
        private String cnee_phone_one;
        private String id;
        private String link_id;

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public String getBuild_id() {
            return build_id;
        }

        public void setBuild_id(String build_id) {
            this.build_id = build_id;
        }

        public String getCnee_name_one() {
            return cnee_name_one;
        }

        public void setCnee_name_one(String cnee_name_one) {
            this.cnee_name_one = cnee_name_one;
        }

        public String getCnee_phone_one() {
            return cnee_phone_one;
        }

        public void setCnee_phone_one(String cnee_phone_one) {
            this.cnee_phone_one = cnee_phone_one;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLink_id() {
            return link_id;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }
    }

    /**
     * Element type for attachment_dos; att_url and att_type are free text with no checks, so code
     * that opens or shows an attachment decides for itself how to read them.
     */
    public static class AttachmentDosBean {

        private String att_id;
        private String att_name;
        private String att_type;
        private String att_url;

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

        public String getAtt_url() {
            return att_url;
        }

        public void setAtt_url(String att_url) {
            this.att_url = att_url;
        }
    }
}
