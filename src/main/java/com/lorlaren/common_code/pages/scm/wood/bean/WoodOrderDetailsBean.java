/*
 * Holds one detail record as a mutable data object that has no logic of its own, only private
 * fields with paired getters and setters. The top-level object carries header values, party and
 * address values, money values and audit values. It also carries a list of line items
 * (OrderBillWoodItemsBean, each with its own StateDetailsBean list), one WoodAOrderInfo with
 * attachment, space and OmsXmlVosBean entries, and a list of CashOrderInfoBean. No method
 * validates, converts, copies or cross-checks anything, and no call order is required. Each
 * reference field reads null and each boolean reads false until its setter runs.
 */
package com.lorlaren.common_code.pages.scm.wood.bean;

import com.lorlaren.common_code.bean.BillPriceWoodZipBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.UnitPriceCorrelationBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.scm.woodcash.bean.CreateWoodCashEditOrderParam;

import java.util.List;

/**
 * Each accessor reads or writes exactly one field of the same name. Fields and accessors are
 * interleaved, so a getter sometimes appears above the field it returns. Java allows that for
 * instance fields used inside method bodies, so moving a declaration changes nothing at runtime.
 */
public class WoodOrderDetailsBean {

    /**
     * Header values are all kept as String, including those with date-like names such as add_date,
     * state_date and audit_date. Nothing here parses or checks their format, so any comparison or
     * date arithmetic must parse them where it is used and handle null.
     */
    private String code;
    private String add_date;
    private String audit_state_mean;
    private String process_version;
    private String sap_out_code;
    private String state_date;
    private String wh_id;
    private String sap_order_code;
    private String proprietor_user_id;
    private String proprietor_cmp_user_id;
    private String process_instance_id;
    private String process_id;
    private String supplier_phone;
    private String customer_detailed_address;

    private String customer_code;
    private String customer_name;
    /**
     * Starts as null, not as an empty list, so code that loops over the getter's result must check
     * for null first. Elements are of the non-static inner CashOrderInfoBean type.
     */
    private List<CashOrderInfoBean> increased_amount_order_infos;

    /**
     * Returns the stored list itself. Adding to or removing from the returned list changes this
     * bean's state directly, and so does mutating the list passed to the setter after the call.
     */
    public List<CashOrderInfoBean> getIncreased_amount_order_infos() {
        return increased_amount_order_infos;
    }

    public void setIncreased_amount_order_infos(List<CashOrderInfoBean> increased_amount_order_infos) {
        this.increased_amount_order_infos = increased_amount_order_infos;
    }

    /**
     * The field returned here is declared further down among the return-goods values. It is
     * independent of reference_id, and setting one never fills in the other.
     */
    public String getReference_code() {
        return reference_code;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }

    public String getPlan_delivery_date() {
        return plan_delivery_date;
    }

    public void setPlan_delivery_date(String plan_delivery_date) {
        this.plan_delivery_date = plan_delivery_date;
    }

    /**
     * Same reference semantics as the other list accessors: the caller and this bean share one
     * list instance, and the value stays null until the setter runs.
     */
    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    private String supplier_bus_id;
    private String id;
    private String state_name;
    private String link_id;
    private String customer_phone;
    private String add_user_id;
    private String cnee_address_detail;
    /**
     * state and proc_type are boxed Integer, so either can be null. Unboxing a null into an int
     * throws NullPointerException. Comparing two Integer results with == compares object identity,
     * so equal values above 127 can compare unequal. Compare them with equals instead.
     */
    private Integer state;
    private Integer proc_type;
    private String cnee_name_one;
    private String cnee_phone_one;
    private String sap_out_in_status;
    private String settlement_way;
    /**
     * audit_state and audit_state_mean are separate strings, like state and state_name. Setting
     * one never updates its partner, so any code that changes a state value must set the paired
     * display value itself if both are read later.
     */
    private String audit_state;
    private String remark;

    /**
     * The audit user and audit date are plain strings set independently. Nothing ties them to
     * audit_state, so a record can carry an audit state with null audit user or date.
     */
    private String audit_user_id;
    private String audit_date;
    private String reference_id;

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    /**
     * dynamicUser and csrClient are the only camelCase fields in the top-level class. Their
     * accessors follow that spelling, so the bean property names derived from them are dynamicUser
     * and csrClient rather than snake_case.
     */
    public DynamicUser getDynamicUser() {
        return dynamicUser;
    }

    public void setDynamicUser(DynamicUser dynamicUser) {
        this.dynamicUser = dynamicUser;
    }

    /**
     * bus_id, supplier_bus_id and the items' own bus_id are three independent fields. Nothing
     * copies one into another.
     */
    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    /**
     * Holds the DynamicUser reference as given by the setter. Changes made to that object
     * elsewhere are visible through the getter.
     */
    private DynamicUser dynamicUser;
    private String bus_id;

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getLogistics_info() {
        return logistics_info;
    }

    public void setLogistics_info(String logistics_info) {
        this.logistics_info = logistics_info;
    }

    private String logistics_info;
    private String return_goods_audit_date;
    private String return_goods_audit_user_name;
    private String reference_code;
    private List<String> pics;
    private String event_remark;

    public String getReturn_goods_audit_date() {
        return return_goods_audit_date;
    }

    public void setReturn_goods_audit_date(String return_goods_audit_date) {
        this.return_goods_audit_date = return_goods_audit_date;
    }

    public String getReturn_goods_audit_user_name() {
        return return_goods_audit_user_name;
    }

    public void setReturn_goods_audit_user_name(String return_goods_audit_user_name) {
        this.return_goods_audit_user_name = return_goods_audit_user_name;
    }

    public String getEvent_remark() {
        return event_remark;
    }

    public void setEvent_remark(String event_remark) {
        this.event_remark = event_remark;
    }

    /**
     * The return-goods amounts are text. To do arithmetic, parse them first; for example, new
     * BigDecimal("12.50") gives 12.50. A null value makes that constructor throw
     * NullPointerException, and an empty string makes it throw NumberFormatException.
     */
    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getReturns_number() {
        return returns_number;
    }

    public void setReturns_number(String returns_number) {
        this.returns_number = returns_number;
    }

    public String getItem_material() {
        return item_material;
    }

    public String getRemaining_days() {
        return remaining_days;
    }

    public void setRemaining_days(String remaining_days) {
        this.remaining_days = remaining_days;
    }

    /**
     * cancel_flag is a String, not a boolean, so a check must compare text with equals. A null
     * flag and an empty flag are different values here.
     */
    public String getCancel_flag() {
        return cancel_flag;
    }

    public void setCancel_flag(String cancel_flag) {
        this.cancel_flag = cancel_flag;
    }

    public void setItem_material(String item_material) {
        this.item_material = item_material;
    }

    private String item_material;

    /**
     * Declared after their accessors. Like every money-like field in this class, these hold
     * strings, so their numeric scale and format are whatever the setter was given.
     */
    private String refund_amount;
    private String returns_number;

    public String getAdd_user_name() {
        return add_user_name;
    }


    private String cancel_flag;

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    private String add_user_name;
    private String plan_delivery_date;

    /**
     * remaining_days is text too. Adding it to a date needs a parse, and a null or non-numeric
     * value will fail there, not here.
     */
    private String remaining_days;

    public String getAudit_user_id() {
        return audit_user_id;
    }

    public void setAudit_user_id(String audit_user_id) {
        this.audit_user_id = audit_user_id;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getAudit_state_mean() {
        return audit_state_mean;
    }

    public void setAudit_state_mean(String audit_state_mean) {
        this.audit_state_mean = audit_state_mean;
    }

    public String getUsed_amount() {
        return used_amount;
    }

    public void setUsed_amount(String used_amount) {
        this.used_amount = used_amount;
    }

    public String getBalance_amount() {
        return balance_amount;
    }

    public void setBalance_amount(String balance_amount) {
        this.balance_amount = balance_amount;
    }

    /**
     * used_amount, balance_amount, received_amount and bill_amount are each set on their own. No
     * method derives balance from bill minus used, so for bill "100" and used "30" the balance
     * stays whatever was set, not "70".
     */
    private String used_amount;
    private String balance_amount;

    public String getReceived_amount() {
        return received_amount;
    }

    public void setReceived_amount(String received_amount) {
        this.received_amount = received_amount;
    }

    private String received_amount;

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    /**
     * Kept separate from the line items. Nothing sums per-item amounts into this field.
     */
    private String bill_amount;
    /**
     * An order-level value distinct from the item-level field of the same name. Nothing here adds
     * the item values together, so the two can disagree.
     */
    private String total_supplier_purchase_price;

    public String getTotal_supplier_purchase_price() {
        return total_supplier_purchase_price;
    }

    public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
        this.total_supplier_purchase_price = total_supplier_purchase_price;
    }


    /**
     * Returns the single WoodAOrderInfo held by reference, or null if none was set. Because
     * WoodAOrderInfo is a non-static inner class, a new one must be created from an existing
     * instance of this class.
     */
    public WoodAOrderInfo getWood_aorder_info() {
        return wood_aorder_info;
    }

    public void setWood_aorder_info(WoodAOrderInfo wood_aorder_info) {
        this.wood_aorder_info = wood_aorder_info;
    }

    private WoodAOrderInfo wood_aorder_info;
    /**
     * The only top-level list whose element type is a static nested class. Its elements can
     * therefore be built without an instance of this class.
     */
    private List<OrderBillWoodItemsBean> order_bill_wood_items;

    public List<OrderBillWoodItemsBean> getOrder_bill_wood_items() {
        return order_bill_wood_items;
    }

    public void setOrder_bill_wood_items(List<OrderBillWoodItemsBean> order_bill_wood_items) {
        this.order_bill_wood_items = order_bill_wood_items;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    private String supplier_name;

    public String getCustomer_detailed_address() {
        return customer_detailed_address;
    }

    public void setCustomer_detailed_address(String customer_detailed_address) {
        this.customer_detailed_address = customer_detailed_address;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getProcess_version() {
        return process_version;
    }

    public void setProcess_version(String process_version) {
        this.process_version = process_version;
    }

    public String getSap_out_code() {
        return sap_out_code;
    }

    public void setSap_out_code(String sap_out_code) {
        this.sap_out_code = sap_out_code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getState_date() {
        return state_date;
    }

    public void setState_date(String state_date) {
        this.state_date = state_date;
    }

    public String getWh_id() {
        return wh_id;
    }

    public void setWh_id(String wh_id) {
        this.wh_id = wh_id;
    }

    public String getSap_order_code() {
        return sap_order_code;
    }

    public void setSap_order_code(String sap_order_code) {
        this.sap_order_code = sap_order_code;
    }

    public String getProprietor_user_id() {
        return proprietor_user_id;
    }

    public void setProprietor_user_id(String proprietor_user_id) {
        this.proprietor_user_id = proprietor_user_id;
    }

    public String getProprietor_cmp_user_id() {
        return proprietor_cmp_user_id;
    }

    public void setProprietor_cmp_user_id(String proprietor_cmp_user_id) {
        this.proprietor_cmp_user_id = proprietor_cmp_user_id;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public String getSupplier_phone() {
        return supplier_phone;
    }

    public void setSupplier_phone(String supplier_phone) {
        this.supplier_phone = supplier_phone;
    }



    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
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

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getCnee_address_detail() {
        return cnee_address_detail;
    }

    public void setCnee_address_detail(String cnee_address_detail) {
        this.cnee_address_detail = cnee_address_detail;
    }

    /**
     * May return null, because state is an Integer field with no default value.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getProc_type() {
        return proc_type;
    }

    public void setProc_type(Integer proc_type) {
        this.proc_type = proc_type;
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

    public String getSap_out_in_status() {
        return sap_out_in_status;
    }

    public void setSap_out_in_status(String sap_out_in_status) {
        this.sap_out_in_status = sap_out_in_status;
    }

    public String getSettlement_way() {
        return settlement_way;
    }

    public void setSettlement_way(String settlement_way) {
        this.settlement_way = settlement_way;
    }

    /**
     * Static nested class, so new WoodOrderDetailsBean.OrderBillWoodItemsBean() works without an
     * enclosing object. Its own StateDetailsBean, however, is non-static and needs an instance of
     * this class to be created.
     */
    public static class OrderBillWoodItemsBean {
        private String user_id;
        private String add_bus_id;
        private String id;
        private String link_id;
        private String bill_id;
        private String current_status;
        private String type;
        private String bz;
        private String update_bus_id;
        private String item_type;
        private String item_prd_no;
        private String item_obj_code;
        private String item_id;
        private String xszl;
        private String bus_id;
        private String yqje;
        private String item_num;
        /**
         * Here state is a String, while the top-level state is an Integer. Code that moves a value
         * between the two levels must convert it, and Integer.parseInt on a null or empty string
         * throws.
         */
        private String state;
        private String sap_out_code_or_bf_receipt_code;
        /**
         * coupon_amount is text like every other amount. It is not subtracted from any other
         * field.
         */
        private String coupon_amount;
        public String getYqje() {
            return yqje;
        }

        public void setYqje(String yqje) {
            this.yqje = yqje;
        }



        /**
         * order_status, current_status, state, state_name and woods_return_state are five
         * independent strings on each item. No method keeps them consistent with each other or
         * with the top-level state.
         */
        private String order_status;

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getTotal_supplier_purchase_price() {
            return total_supplier_purchase_price;
        }

        public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
            this.total_supplier_purchase_price = total_supplier_purchase_price;
        }

        /**
         * Belongs to this item only and is not linked to the top-level field of the same name.
         */
        private String total_supplier_purchase_price;//供应商采购总价

        public String getSap_order_code() {
            return sap_order_code;
        }

        public void setSap_order_code(String sap_order_code) {
            this.sap_order_code = sap_order_code;
        }

        /**
         * Each item keeps its own copy, separate from the top-level sap_order_code. Changing one
         * never changes the other.
         */
        private String sap_order_code;

        public String getSap_out_code_or_bf_receipt_code() {
            return sap_out_code_or_bf_receipt_code;
        }

        public void setSap_out_code_or_bf_receipt_code(String sap_out_code_or_bf_receipt_code) {
            this.sap_out_code_or_bf_receipt_code = sap_out_code_or_bf_receipt_code;
        }

        private String woods_return_state;

        public String getBczzyhje() {
            return bczzyhje;
        }

        public void setBczzyhje(String bczzyhje) {
            this.bczzyhje = bczzyhje;
        }

        private String bczzyhje;
        public String getWoods_return_state() {
            return woods_return_state;
        }

        public void setWoods_return_state(String woods_return_state) {
            this.woods_return_state = woods_return_state;
        }

        private String state_name;

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public String getAdd_bus_id() {
            return add_bus_id;
        }

        public void setAdd_bus_id(String add_bus_id) {
            this.add_bus_id = add_bus_id;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public String getBus_id() {
            return bus_id;
        }

        public void setBus_id(String bus_id) {
            this.bus_id = bus_id;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getCurrent_status() {
            return current_status;
        }

        public void setCurrent_status(String current_status) {
            this.current_status = current_status;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public String getItem_obj_code() {
            return item_obj_code;
        }

        public void setItem_obj_code(String item_obj_code) {
            this.item_obj_code = item_obj_code;
        }

        public String getItem_prd_no() {
            return item_prd_no;
        }

        public void setItem_prd_no(String item_prd_no) {
            this.item_prd_no = item_prd_no;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public String getLink_id() {
            return link_id;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }


        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Each element is a non-static inner StateDetailsBean, so it must be created as item.new
         * StateDetailsBean() from the item that will own it. The list stays null until set.
         */
        private List<StateDetailsBean> state_details;

        public List<StateDetailsBean> getState_details() {
            return state_details;
        }

        public void setState_details(List<StateDetailsBean> state_details) {
            this.state_details = state_details;
        }




        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        public String getUpdate_bus_id() {
            return update_bus_id;
        }

        public void setUpdate_bus_id(String update_bus_id) {
            this.update_bus_id = update_bus_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getXmbh() {
            return xmbh;
        }

        public void setXmbh(String xmbh) {
            this.xmbh = xmbh;
        }

        public String getXsdl() {
            return xsdl;
        }

        public void setXsdl(String xsdl) {
            this.xsdl = xsdl;
        }

        public String getXszl() {
            return xszl;
        }

        /**
         * Declared between xszl's getter and setter. It is separate from the top-level
         * supplier_bus_id.
         */
        private String supplier_bus_id;//供应商会员ID

        public void setXszl(String xszl) {
            this.xszl = xszl;
        }

        /**
         * xmbh here is a separate field from WoodAOrderInfo's xmbh, and no code copies between
         * them.
         */
        private String xmbh;
        private String xsdl;
        /**
         * A non-static inner class, so every instance keeps a hidden reference to the
         * OrderBillWoodItemsBean that created it. Its item_num is separate from that item's own
         * item_num.
         */
        public class StateDetailsBean {

            private String item_num;

            public String getItem_num() {
                return item_num;
            }

            public void setItem_num(String item_num) {
                this.item_num = item_num;
            }

            /**
             * task_type and task_type_name are set independently, so one can be null while the
             * other is filled.
             */
            private String task_type;
            private String task_type_name;



            public String getTask_type() {
                return task_type;
            }

            public void setTask_type(String task_type) {
                this.task_type = task_type;
            }

            public String getTask_type_name() {
                return task_type_name;
            }

            public void setTask_type_name(String task_type_name) {
                this.task_type_name = task_type_name;
            }
        }
    }

    /**
     * A non-static inner class: create it as details.new WoodAOrderInfo(). Its own inner classes,
     * AttachmentBean, SpaceListBean and OmsXmlVosBean, need a WoodAOrderInfo instance in turn, for
     * example info.new AttachmentBean().
     */
    public class WoodAOrderInfo {
        /**
         * Uses the imported BillPriceWoodZipBean type, unlike file_attachment and
         * price_attachment, which use the local AttachmentBean. The three are independent and may
         * each be null.
         */
        private BillPriceWoodZipBean wood_attachment_vo;

        public BillPriceWoodZipBean getWood_attachment_vo() {
            return wood_attachment_vo;
        }

        public void setWood_attachment_vo(BillPriceWoodZipBean wood_attachment_vo) {
            this.wood_attachment_vo = wood_attachment_vo;
        }

        private String cover;
        /**
         * file_attachment and price_attachment share one type but are separate objects. Setting
         * one leaves the other null unless it is set as well.
         */
        private AttachmentBean file_attachment;
        private String xmbh;
        private String item_name;
        private String xlbb;
        private String item_title;
        private UnitPriceCorrelationBean unit_price_correlation;
        private AttachmentBean price_attachment;
        /**
         * Both lists start as null and are returned by reference, just as the top-level lists are.
         */
        private List<SpaceListBean> space_list;
        private List<OmsXmlVosBean> oms_xml_vos;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public AttachmentBean getFile_attachment() {
            return file_attachment;
        }

        public void setFile_attachment(AttachmentBean file_attachment) {
            this.file_attachment = file_attachment;
        }

        public String getXmbh() {
            return xmbh;
        }

        public void setXmbh(String xmbh) {
            this.xmbh = xmbh;
        }

        public List<SpaceListBean> getSpace_list() {
            return space_list;
        }

        public void setSpace_list(List<SpaceListBean> space_list) {
            this.space_list = space_list;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getXlbb() {
            return xlbb;
        }

        public void setXlbb(String xlbb) {
            this.xlbb = xlbb;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public UnitPriceCorrelationBean getUnit_price_correlation() {
            return unit_price_correlation;
        }

        public void setUnit_price_correlation(UnitPriceCorrelationBean unit_price_correlation) {
            this.unit_price_correlation = unit_price_correlation;
        }

        public AttachmentBean getPrice_attachment() {
            return price_attachment;
        }

        public void setPrice_attachment(AttachmentBean price_attachment) {
            this.price_attachment = price_attachment;
        }

        public List<OmsXmlVosBean> getOms_xml_vos() {
            return oms_xml_vos;
        }

        public void setOms_xml_vos(List<OmsXmlVosBean> oms_xml_vos) {
            this.oms_xml_vos = oms_xml_vos;
        }

        /**
         * Holds three plain strings. att_type is stored as given and is not derived from att_name,
         * so a name and a type can disagree.
         */
        public class AttachmentBean {

            private String att_id;
            private String att_name;
            private String att_type;

            public String getAtt_type() {
                return att_type;
            }

            public void setAtt_type(String att_type) {
                this.att_type = att_type;
            }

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
        }

        /**
         * Holds two strings. source_space_id is not checked against any other identifier in this
         * class.
         */
        public class SpaceListBean {

            private String source_space_id;
            private String space_name;

            public String getSpace_name() {
                return space_name;
            }

            public void setSpace_name(String space_name) {
                this.space_name = space_name;
            }


            public String getSource_space_id() {
                return source_space_id;
            }

            public void setSource_space_id(String source_space_id) {
                this.source_space_id = source_space_id;
            }
        }

        /**
         * Holds four plain strings with no conversion. Creating one needs a WoodAOrderInfo
         * instance, as in info.new OmsXmlVosBean().
         */
        public class OmsXmlVosBean {
            private String pro_id;
            private String pr97;
            private String pro_name;
            private String uq1;

            public String getUq1() {
                return uq1;
            }

            public void setUq1(String uq1) {
                this.uq1 = uq1;
            }

            public String getPro_id() {
                return pro_id;
            }

            public void setPro_id(String pro_id) {
                this.pro_id = pro_id;
            }

            public String getPr97() {
                return pr97;
            }

            public void setPr97(String pr97) {
                this.pr97 = pr97;
            }

            public String getPro_name() {
                return pro_name;
            }

            public void setPro_name(String pro_name) {
                this.pro_name = pro_name;
            }
        }
    }
    /**
     * Non-static inner class used by increased_amount_order_infos. Elements are created as
     * details.new CashOrderInfoBean(), and each keeps a reference to that enclosing object. Its
     * code and id are separate from the top-level code and id.
     */
    public class CashOrderInfoBean {
        private String code;
        private String id;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }



    /**
     * These are primitive booleans, so they read false until set and cannot hold null. An absent
     * value and an explicit false cannot be told apart.
     */
    private boolean is_occupy_amount;
    private boolean is_settlement_with_oms;


    /**
     * The element type is a nested type of CreateWoodCashEditOrderParam, so this list can carry
     * the same attachment objects as that class. Any change to that type changes what this field
     * holds. The list is returned by reference.
     */
    public List<CreateWoodCashEditOrderParam.Attachment> getAttachment_dos() {
        return attachment_dos;
    }

    public void setAttachment_dos(List<CreateWoodCashEditOrderParam.Attachment> attachment_dos) {
        this.attachment_dos = attachment_dos;
    }

    private List<CreateWoodCashEditOrderParam.Attachment> attachment_dos;
    /**
     * Under JavaBeans naming, a boolean getter named isIs_occupy_amount yields the property
     * is_occupy_amount: the prefix is is, and the rest, Is_occupy_amount, is decapitalized.
     * Renaming this accessor changes the derived property name.
     */
    public boolean isIs_occupy_amount() {
        return is_occupy_amount;
    }

    public void setIs_occupy_amount(boolean is_occupy_amount) {
        this.is_occupy_amount = is_occupy_amount;
    }

    /**
     * Follows the same naming as the accessor above, so the derived property is
     * is_settlement_with_oms.
     */
    public boolean isIs_settlement_with_oms() {
        return is_settlement_with_oms;
    }

    public void setIs_settlement_with_oms(boolean is_settlement_with_oms) {
        this.is_settlement_with_oms = is_settlement_with_oms;
    }

    public String getSupplier_link_man_phone() {
        return supplier_link_man_phone;
    }

    public void setSupplier_link_man_phone(String supplier_link_man_phone) {
        this.supplier_link_man_phone = supplier_link_man_phone;
    }

    /**
     * Kept apart from supplier_phone; the two are set independently and never reconciled.
     */
    private String supplier_link_man_phone;//供应商联系人电话
    /**
     * Holds a CsrClient reference as given by the setter. It stays null until set.
     */
    private CsrClient csrClient;

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }



}
