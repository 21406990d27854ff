/*
 * Holds the details of one order: top-level order fields, a list of line items, and nested coupon,
 * attachment and attribute holders. No method computes anything. Each getter returns its stored
 * field, and each setter overwrites that field with the given value, with no checks, copies or
 * defaults. Data enters through the setters and leaves through the getters, so the only shared
 * state is the fields of each instance, and there is no required call order. Amounts, counts and
 * dates are mostly kept as strings, so parsing, arithmetic and comparison are left to callers.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.UnitPriceCorrelationBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

/**
 * Every field is private and reachable only through its paired accessors. Object fields start as
 * null and primitive fields as false or 0 until a setter runs, so callers must allow for null in
 * any string, list or nested bean they read.
 */
public class MyOrderDetailsBean {

    /**
     * Dates here are plain strings that this class never parses or validates. Sorting or comparing
     * them needs parsing by the caller, and the format is whatever the setter was given.
     */
    private String add_date;
    private String add_user_id;
    private String code;
    private String customer_detailed_address;
    private String customer_name;
    private String customer_phone;
    /**
     * The four account amounts below are strings, not numbers, so adding or comparing them needs
     * parsing first, for example with new BigDecimal(value). A null means the amount was never
     * set, not that it is zero.
     */
    private String bill_amount;//账单金额
    private String received_amount;//已收金额
    private String used_amount;//已使用金额
    private String balance_amount;//账户余额
    private String audit_user_id;
    private String audit_date;

    /**
     * The order id is a String, while a line item's own id is an Integer. Integer.equals on a
     * String is always false, so comparing the two needs an explicit conversion.
     */
    private String id;
    /**
     * Setting audit_state does not touch audit_state_mean, or the reverse. The class keeps no link
     * between the raw value and its text, so whoever changes one must also set the other to keep
     * them in step.
     */
    private String audit_state;//审核状态
    private String audit_state_mean;//审核状态翻译值
    private String coupon_temp_id;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     * This differs from the nullable Integer state below.
     */
    private int is_audit_cmp;
    private String proc_type;
    private String proprietor_cmp_user_id;
    private String proprietor_user_id;
    private String remark;
    /**
     * A nullable Integer. Unboxing getState() into an int when it was never set throws
     * NullPointerException, so check for null first. The state_name field is separate and is not
     * updated when state changes.
     */
    private Integer state;
    private String state_date;
    private String state_name;
    private String supplier_bus_id;
    private String supplier_name;
    private String supplier_phone;
    private String supplier_link_man_phone;
    private String task_operable_end_date;
    /**
     * This order-level total is stored apart from each line item's total_supplier_purchase_price.
     * The class never sums the items, so the value stays whatever was last set, even after items
     * change.
     */
    private String total_supplier_purchase_price;
    private String wh_id;
    private String sap_out_code;
    private String process_id;
    private String process_version;
    private String link_id;
    private String customer_code;
    private String item_material;
    /**
     * A primitive boolean, so a missing value and an explicit false look the same. The accessor is
     * isIs_support_replenishment because the is prefix is already part of the field name.
     */
    private boolean is_support_replenishment;
    private String sap_order_code;
    private String sap_out_in_status;
    private String settlement_way;//结算方式
    private String cnee_name_one;
    private String cnee_phone_one;
    /**
     * This is null, not an empty list, until setOrder_bill_items runs, so loops over it need a
     * null check first.
     */
    private List<OrderBillItemsBean> order_bill_items;
    /**
     * Both flags default to false and are independent. Nothing in this class makes the
     * can-change-number flag depend on whether the order is an auxiliary material order.
     */
    private boolean auxiliary_material_order_can_change_num;
    private boolean is_auxiliary_material_order;
    /**
     * A single MyOrderNoticeBean reference rather than a list, so only one record fits. Setting
     * another replaces the previous reference.
     */
    private MyOrderNoticeBean last_order_event_record;

    /**
     * Kept as a string like the other money values, so a caller must parse it before doing any
     * arithmetic.
     */
    private String combined_profits;
    private String add_user_name;
    /**
     * A date string with no format enforced here. Parse it before comparing it with other dates
     * such as add_date or state_date.
     */
    private String plan_delivery_date;
    private String process_instance_id;

    private String bus_id;
    private String logistics_info;//物流信息
    private String return_goods_audit_date;//已退货审核时间
    private String return_goods_audit_user_name;//已退货审核人名称
    private String reference_code;
    /**
     * A list of strings stored by reference and null until set. Iterating it without a null check
     * throws NullPointerException on orders where it was never filled.
     */
    private List<String> pics;
    private String event_remark;//售后工单备注
    private String refund_amount;//退款金额
    private String returns_number;//退货单号
    /**
     * A day count held as a string. Integer.parseInt would throw NumberFormatException on
     * non-numeric text and on null, so callers should guard before parsing.
     */
    private String remaining_days;//预计客户剩余天数
    private String reverse_opr_type;//售后类型
    private String address_id;
    private String coupon_amount;
    /**
     * A nested CouponDetailBean. The top-level coupon_amount and coupon_temp_id fields are
     * separate, and the class neither derives them from this object nor checks them against it.
     */
    private CouponDetailBean coupon_detail_vo;

    /**
     * Stored as given. The class never creates, copies or fills this reference itself.
     */
    private DynamicUser dynamicUser;

    /**
     * Returns the stored reference, or null when no record was set. Changes made to the returned
     * object are visible through this bean.
     */
    public MyOrderNoticeBean getLast_order_event_record() {
        return last_order_event_record;
    }

    public void setLast_order_event_record(MyOrderNoticeBean last_order_event_record) {
        this.last_order_event_record = last_order_event_record;
    }

    /**
     * Returns the primitive flag directly, so it can never be null, and it is false when the
     * setter was never called.
     */
    public boolean isIs_auxiliary_material_order() {
        return is_auxiliary_material_order;
    }

    public void setIs_auxiliary_material_order(boolean is_auxiliary_material_order) {
        this.is_auxiliary_material_order = is_auxiliary_material_order;
    }

    /**
     * The is prefix is added in front of a field name that does not start with is. The sibling
     * accessor isIs_auxiliary_material_order doubles it because its field already starts with is.
     */
    public boolean isAuxiliary_material_order_can_change_num() {
        return auxiliary_material_order_can_change_num;
    }

    public void setAuxiliary_material_order_can_change_num(boolean auxiliary_material_order_can_change_num) {
        this.auxiliary_material_order_can_change_num = auxiliary_material_order_can_change_num;
    }

    /**
     * Uses the get prefix because the field is an int, not a boolean, even though its name begins
     * with is.
     */
    public int getIs_audit_cmp() {
        return is_audit_cmp;
    }

    public void setIs_audit_cmp(int is_audit_cmp) {
        this.is_audit_cmp = is_audit_cmp;
    }

    public String getTask_operable_end_date() {
        return task_operable_end_date;
    }

    public void setTask_operable_end_date(String task_operable_end_date) {
        this.task_operable_end_date = task_operable_end_date;
    }

    public boolean isIs_support_replenishment() {
        return is_support_replenishment;
    }

    public void setIs_support_replenishment(boolean is_support_replenishment) {
        this.is_support_replenishment = is_support_replenishment;
    }


    public String getCoupon_temp_id() {
        return coupon_temp_id;
    }

    public void setCoupon_temp_id(String coupon_temp_id) {
        this.coupon_temp_id = coupon_temp_id;
    }

    public String getCombined_profits() {
        return combined_profits;
    }

    public void setCombined_profits(String combined_profits) {
        this.combined_profits = combined_profits;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getPlan_delivery_date() {
        return plan_delivery_date;
    }

    public void setPlan_delivery_date(String plan_delivery_date) {
        this.plan_delivery_date = plan_delivery_date;
    }

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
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

    /**
     * The backing field is declared further down, after these accessors. Java fields are visible
     * throughout the class whatever their position, so this works like the other accessors.
     */
    public String getCnee_address_detail() {
        return cnee_address_detail;
    }

    public void setCnee_address_detail(String cnee_address_detail) {
        this.cnee_address_detail = cnee_address_detail;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    /**
     * Declared among the methods rather than with the other fields. It has no initialiser, so it
     * starts as null like the rest, and its position changes nothing.
     */
    private String cnee_address_detail;

    public String getSap_order_code() {
        return sap_order_code;
    }

    public void setSap_order_code(String sap_order_code) {
        this.sap_order_code = sap_order_code;
    }

    public String getProprietor_cmp_user_id() {
        return proprietor_cmp_user_id;
    }

    public void setProprietor_cmp_user_id(String proprietor_cmp_user_id) {
        this.proprietor_cmp_user_id = proprietor_cmp_user_id;
    }

    public String getSupplier_phone() {
        return supplier_phone;
    }

    public void setSupplier_phone(String supplier_phone) {
        this.supplier_phone = supplier_phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * May return null. Compare it with equals, or null-check it before unboxing, rather than using
     * == against an int.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    public String getAudit_state_mean() {
        return audit_state_mean;
    }

    public void setAudit_state_mean(String audit_state_mean) {
        this.audit_state_mean = audit_state_mean;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public String getSupplier_bus_id() {
        return supplier_bus_id;
    }

    public void setSupplier_bus_id(String supplier_bus_id) {
        this.supplier_bus_id = supplier_bus_id;
    }

    public String getItem_material() {
        return item_material;
    }

    public void setItem_material(String item_material) {
        this.item_material = item_material;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getProc_type() {
        return proc_type;
    }

    public void setProc_type(String proc_type) {
        this.proc_type = proc_type;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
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

    public List<OrderBillItemsBean> getOrder_bill_items() {
        return order_bill_items;
    }

    /**
     * Keeps the caller's list reference without a defensive copy. Later changes the caller makes
     * to that list show up in this bean, and the getter hands out the same live list.
     */
    public void setOrder_bill_items(List<OrderBillItemsBean> order_bill_items) {
        this.order_bill_items = order_bill_items;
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

    public String getProprietor_user_id() {
        return proprietor_user_id;
    }

    public void setProprietor_user_id(String proprietor_user_id) {
        this.proprietor_user_id = proprietor_user_id;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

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

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getReceived_amount() {
        return received_amount;
    }

    public void setReceived_amount(String received_amount) {
        this.received_amount = received_amount;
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

    /**
     * Returns the same DynamicUser reference that was set, or null.
     */
    public DynamicUser getDynamicUser() {
        return dynamicUser;
    }

    public void setDynamicUser(DynamicUser dynamicUser) {
        this.dynamicUser = dynamicUser;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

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

    public String getReference_code() {
        return reference_code;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }

    public List<String> getPics() {
        return pics;
    }

    /**
     * Stores the given list reference as is. Passing null clears the pictures, and passing a
     * shared list lets other code change what this bean reports.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getEvent_remark() {
        return event_remark;
    }

    public void setEvent_remark(String event_remark) {
        this.event_remark = event_remark;
    }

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

    public String getRemaining_days() {
        return remaining_days;
    }

    public void setRemaining_days(String remaining_days) {
        this.remaining_days = remaining_days;
    }

    public String getReverse_opr_type() {
        return reverse_opr_type;
    }

    public void setReverse_opr_type(String reverse_opr_type) {
        this.reverse_opr_type = reverse_opr_type;
    }

    public String getTotal_supplier_purchase_price() {
        return total_supplier_purchase_price;
    }

    public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
        this.total_supplier_purchase_price = total_supplier_purchase_price;
    }

    /**
     * Returns the nested bean itself, so setting fields on the returned object changes this
     * order's coupon details. Returns null when no coupon detail was set.
     */
    public CouponDetailBean getCoupon_detail_vo() {
        return coupon_detail_vo;
    }

    public void setCoupon_detail_vo(CouponDetailBean coupon_detail_vo) {
        this.coupon_detail_vo = coupon_detail_vo;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getSupplier_link_man_phone() {
        return supplier_link_man_phone;
    }

    public void setSupplier_link_man_phone(String supplier_link_man_phone) {
        this.supplier_link_man_phone = supplier_link_man_phone;
    }

    /**
     * Static nested class, so it can be created without an outer instance, as new
     * MyOrderDetailsBean.CouponDetailBean(). All eight fields are strings, including the ratio and
     * the amounts.
     */
    public static class CouponDetailBean {

        private String amount_type;
        /**
         * avail_amount, total_amount and used_amount are stored separately. The class computes
         * none of them from the others, so changing used_amount leaves avail_amount unchanged.
         */
        private String avail_amount;
        /**
         * A string with no parsing or range check here. A caller applying it must parse it first.
         */
        private String max_ratio;
        private String name;
        private String total_amount;
        /**
         * This used_amount is the nested class's own field. Being static, the nested class cannot
         * see the outer order's used_amount, so the two never share a value.
         */
        private String used_amount;
        private String id;
        private String cps_temp_id;

        public String getAmount_type() {
            return amount_type;
        }

        public void setAmount_type(String amount_type) {
            this.amount_type = amount_type;
        }

        public String getAvail_amount() {
            return avail_amount;
        }

        public void setAvail_amount(String avail_amount) {
            this.avail_amount = avail_amount;
        }

        public String getMax_ratio() {
            return max_ratio;
        }

        public void setMax_ratio(String max_ratio) {
            this.max_ratio = max_ratio;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUsed_amount() {
            return used_amount;
        }

        public void setUsed_amount(String used_amount) {
            this.used_amount = used_amount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCps_temp_id() {
            return cps_temp_id;
        }

        public void setCps_temp_id(String cps_temp_id) {
            this.cps_temp_id = cps_temp_id;
        }
    }

    /**
     * Declared after the coupon class. Like the other object fields, it is null until setCsrClient
     * runs and is stored without copying.
     */
    private CsrClient csrClient;

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    /**
     * Static nested class for one entry of order_bill_items. It mixes String and Integer ids and
     * numbers, so its values must be converted before they are compared with the outer order's
     * String fields.
     */
    public static class OrderBillItemsBean {
        /**
         * The unit price and the total price are independent strings. The total is not computed
         * here from the unit price and item_num, so a caller changing one must update the other.
         */
        private String supplier_purchase_price;// "供应商指导价",
        private String total_supplier_purchase_price;// "共计采购成本",


        /**
         * Stored by reference. This class does not read or change anything inside the
         * UnitPriceCorrelationBean.
         */
        private UnitPriceCorrelationBean unit_price_correlation;

        private String add_bus_id;
        private String add_date;
        private String category_id;
        private String item_name;
        private String remark;
        /**
         * The Integer ids in this class may be null. Unboxing any of them into an int without a
         * check throws NullPointerException.
         */
        private Integer super_item_id;
        private String delivery_type_mean;
        /**
         * cost and total_cost are separate strings, as are strike and total_strike below. None of
         * the totals is derived in this class.
         */
        private String cost;//"物料销售价去厂商",
        private String total_cost;
        /**
         * A list of AttriBean entries stored by reference, null until set. Entries keep whatever
         * order and duplicates the setter was given.
         */
        private List<AttriBean> attri;
        /**
         * fileList holds AttachmentFileBean objects, while attachment_dos holds the nested
         * AttachmentBean type. The two lists are independent, and nothing converts one into the
         * other.
         */
        private List<AttachmentFileBean> fileList;
        /**
         * This per-item amount is stored apart from the order-level coupon_amount. The class never
         * adds item amounts into the order figure.
         */
        private String coupon_amount;//使用的优惠券金额


        /**
         * Returned as a String, so a caller that needs a count must parse it. Returns null until
         * setSelectNum runs.
         */
        public String getSelectNum() {
            return selectNum;
        }

        public void setSelectNum(String selectNum) {
            this.selectNum = selectNum;
        }

        /**
         * 本地逻辑使用字段  选择数量
         */

        private String selectNum;

        public String getCoupon_temp_id() {
            return coupon_temp_id;
        }

        public void setCoupon_temp_id(String coupon_temp_id) {
            this.coupon_temp_id = coupon_temp_id;
        }

        /**
         * Separate from the order-level coupon_temp_id. Setting one does not change the other.
         */
        private String coupon_temp_id;//使用的优惠券

        public String getItem_brand_name() {
            return item_brand_name;
        }

        public void setItem_brand_name(String item_brand_name) {
            this.item_brand_name = item_brand_name;
        }

        private String item_brand_name;//品牌名称
        private String supplier_bus_id;

        private String model;

        private String item_prd_no;
        private Integer install_type;
        private String install_type_mean;
        private Integer item_class_id;
        private Integer item_obj_id;

        /**
         * item_brand_id and brand_id are two distinct fields. Setting one leaves the other as it
         * was, so code reading a brand id must pick which one it means.
         */
        private Integer item_brand_id;
        private Integer item_cate_id;
        private Integer brand_id;

        private Integer item_unit_id;
        private String item_unit_name;

        /**
         * The quantity is a String. Using it as a number needs parsing, for example new
         * BigDecimal("3") gives 3, and null or non-numeric text makes that constructor throw.
         */
        private String item_num;
        private String retail_price;
        private String size;
        private String item_batch_no;
        private String item_obj_code;
        private String item_title;
        private String item_id;
        private Integer type;
        private Integer update_user_id;
        private Integer basic_unit_id;
        /**
         * Integer here, while the outer class keeps link_id as a String. Comparing them needs a
         * conversion, such as String.valueOf on this value.
         */
        private Integer link_id;
        private Integer root_item_id;


        private String bus_id;//string合同的订单bus_id
        private Integer id;//订单id
        private Integer user_id;//订单所属用户的id
        private Integer item_type;
        private Integer bill_id;//订单号id
        private Integer delivery_type;
        /**
         * A nullable Integer like the outer state. state_name is stored separately and is not kept
         * in step with it.
         */
        private Integer state;//状态
        private String state_name;
        private String update_bus_id;
        private String update_date;
        /**
         * Integer here, while the outer class's add_user_id is a String. Integer.equals on a
         * String is always false, so match the two only after converting one side.
         */
        private Integer add_user_id;
        private String sku_prd_no;//："商品编号",
        private String cover;//"物料封面",

        private String strike;//单个成本
        private String total_strike;//总成本


        public UnitPriceCorrelationBean getUnit_price_correlation() {
            return unit_price_correlation;
        }

        public void setUnit_price_correlation(UnitPriceCorrelationBean unit_price_correlation) {
            this.unit_price_correlation = unit_price_correlation;
        }

        public Integer getSuper_item_id() {
            return super_item_id;
        }

        public void setSuper_item_id(Integer super_item_id) {
            this.super_item_id = super_item_id;
        }

        public String getDelivery_type_mean() {
            return delivery_type_mean;
        }

        public void setDelivery_type_mean(String delivery_type_mean) {
            this.delivery_type_mean = delivery_type_mean;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getTotal_cost() {
            return total_cost;
        }

        public void setTotal_cost(String total_cost) {
            this.total_cost = total_cost;
        }

        public Integer getItem_type() {
            return item_type;
        }

        public void setItem_type(Integer item_type) {
            this.item_type = item_type;
        }

        public Integer getItem_class_id() {
            return item_class_id;
        }

        public void setItem_class_id(Integer item_class_id) {
            this.item_class_id = item_class_id;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getLink_id() {
            return link_id;
        }

        public void setLink_id(Integer link_id) {
            this.link_id = link_id;
        }


        public String getAdd_bus_id() {
            return add_bus_id;
        }

        public void setAdd_bus_id(String add_bus_id) {
            this.add_bus_id = add_bus_id;
        }


        public Integer getInstall_type() {
            return install_type;
        }

        public void setInstall_type(Integer install_type) {
            this.install_type = install_type;
        }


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


        public String getItem_prd_no() {
            return item_prd_no;
        }

        public void setItem_prd_no(String item_prd_no) {
            this.item_prd_no = item_prd_no;
        }

        public Integer getItem_cate_id() {
            return item_cate_id;
        }

        public void setItem_cate_id(Integer item_cate_id) {
            this.item_cate_id = item_cate_id;
        }


        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }


        public Integer getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(Integer update_user_id) {
            this.update_user_id = update_user_id;
        }


        public List<AttriBean> getAttri() {
            return attri;
        }

        public void setAttri(List<AttriBean> attri) {
            this.attri = attri;
        }

        public Integer getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(Integer delivery_type) {
            this.delivery_type = delivery_type;
        }


        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }


        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }


        public String getBus_id() {
            return bus_id;
        }

        public void setBus_id(String bus_id) {
            this.bus_id = bus_id;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }


        public Integer getItem_unit_id() {
            return item_unit_id;
        }

        public void setItem_unit_id(Integer item_unit_id) {
            this.item_unit_id = item_unit_id;
        }

        public String getUpdate_bus_id() {
            return update_bus_id;
        }

        public void setUpdate_bus_id(String update_bus_id) {
            this.update_bus_id = update_bus_id;
        }

        public Integer getBill_id() {
            return bill_id;
        }

        public void setBill_id(Integer bill_id) {
            this.bill_id = bill_id;
        }

        public Integer getItem_brand_id() {
            return item_brand_id;
        }

        public void setItem_brand_id(Integer item_brand_id) {
            this.item_brand_id = item_brand_id;
        }

        public Integer getBasic_unit_id() {
            return basic_unit_id;
        }

        public void setBasic_unit_id(Integer basic_unit_id) {
            this.basic_unit_id = basic_unit_id;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getSku_prd_no() {
            return sku_prd_no;
        }

        public void setSku_prd_no(String sku_prd_no) {
            this.sku_prd_no = sku_prd_no;
        }

        public String getSupplier_bus_id() {
            return supplier_bus_id;
        }

        public void setSupplier_bus_id(String supplier_bus_id) {
            this.supplier_bus_id = supplier_bus_id;
        }

        public String getStrike() {
            return strike;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }

        public String getInstall_type_mean() {
            return install_type_mean;
        }

        public void setInstall_type_mean(String install_type_mean) {
            this.install_type_mean = install_type_mean;
        }

        public Integer getItem_obj_id() {
            return item_obj_id;
        }

        public void setItem_obj_id(Integer item_obj_id) {
            this.item_obj_id = item_obj_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(Integer add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getItem_num() {
            return item_num;
        }

        public void setItem_num(String item_num) {
            this.item_num = item_num;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public Integer getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(Integer brand_id) {
            this.brand_id = brand_id;
        }

        public String getTotal_strike() {
            return total_strike;
        }

        public void setTotal_strike(String total_strike) {
            this.total_strike = total_strike;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }

        public String getItem_batch_no() {
            return item_batch_no;
        }

        public void setItem_batch_no(String item_batch_no) {
            this.item_batch_no = item_batch_no;
        }

        public Integer getRoot_item_id() {
            return root_item_id;
        }

        public void setRoot_item_id(Integer root_item_id) {
            this.root_item_id = root_item_id;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getItem_unit_name() {
            return item_unit_name;
        }

        public void setItem_unit_name(String item_unit_name) {
            this.item_unit_name = item_unit_name;
        }

        public String getItem_title() {
            return item_title;
        }

        public void setItem_title(String item_title) {
            this.item_title = item_title;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getSupplier_purchase_price() {
            return supplier_purchase_price;
        }

        public void setSupplier_purchase_price(String supplier_purchase_price) {
            this.supplier_purchase_price = supplier_purchase_price;
        }

        public String getTotal_supplier_purchase_price() {
            return total_supplier_purchase_price;
        }

        public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
            this.total_supplier_purchase_price = total_supplier_purchase_price;
        }

        /**
         * Returns the live list, or null when none was set. Modifying it changes this item's
         * attachments.
         */
        public List<AttachmentBean> getAttachment_dos() {
            return attachment_dos;
        }

        public void setAttachment_dos(List<AttachmentBean> attachment_dos) {
            this.attachment_dos = attachment_dos;
        }

        /**
         * Declared after its accessors. Field order does not matter in Java, and with no
         * initialiser it starts as null.
         */
        private List<AttachmentBean> attachment_dos;


        public List<AttachmentFileBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<AttachmentFileBean> fileList) {
            this.fileList = fileList;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }


        /**
         * Static and nested inside OrderBillItemsBean, so it is created as new
         * MyOrderDetailsBean.OrderBillItemsBean.AttachmentBean(). Its three fields are strings
         * that are never checked.
         */
        public static class AttachmentBean {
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
         * Holds one id, name and value entry. The id is a nullable Integer, while name and value
         * are strings, and nothing stops two entries in the attri list from sharing a name or id.
         */
        public static class AttriBean {
            private Integer id;
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }


            /**
             * May return null. Unbox it only after a null check.
             */
            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }


            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
