/*
 * Serializable holder for one wood return bill: its header fields and its list of per-S-order line
 * items. Fields are plain values with getters and setters and no logic or validation. Status is
 * kept both as numeric codes (oa_state, state) and as display names (state_name, oa_state_name).
 * Money amounts are kept as Strings and left to callers to format.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean only succeeds while every field is serializable. That includes
 * the concrete List stored in order_bill_items and each OrderBillItemsBean in it.
 */
public class OrderBillInfoWoodReturnBean implements Serializable {

    /**
     * Plain String, like the other identifiers here. Nothing in this class checks it for null or
     * empty.
     */
    private String id;
    private String code;
    private String link_id;
    private String project_code;
    //为追溯项目收款单
    private String clue_code;
    private String customer_code;
    private String remark;
    /**
     * Numeric audit-state code. As an int it reads 0 when never set, so an unset value cannot be
     * told apart from a real 0.
     */
    private int oa_state;
    /**
     * Display name kept separately from the numeric state. Nothing here keeps the two in step.
     */
    private String state_name;
    private String add_user_id;
    private String add_user_name;
    private String add_date;
    private String reference_id;
    private String reference_code;
    private String bus_id;
    private String supplier_bus_id;
    private String supplier_name;
    private String supplier_phone;
    private String customer_name;
    private String customer_phone;
    private String customer_detailed_address;
    private String build_name;
    private String build_num;
    private String cnee_name_one;//收货人1姓名
    private String cnee_phone_one;//收货人1电话
    private String cnee_address_detail;//收货人详细地址
    /**
     * Kept as a String with no parsing in this class, so it may be null or empty. Callers must
     * format or check it before showing it.
     */
    private String bill_amount;//单据总金额bill_amount
    /**
     * An int, so it defaults to 0 when unset, the same as oa_state.
     */
    private int state;//单据状态，STATUS
    /**
     * Paired with oa_state. The setters are independent, so updating one does not update the
     * other.
     */
    private String oa_state_name;//审核状态，STATUS
    /**
     * Also an int defaulting to 0. No values are defined in this class.
     */
    private int proc_type;//业务类型
    private String oa_instance_id;
    private String amount_type_id;
    /**
     * Null until setOrder_bill_items is called. Code that iterates it must handle null.
     */
    private List<OrderBillItemsBean> order_bill_items;

    public String getProject_code() {
        return project_code;
    }

    public void setProject_code(String project_code) {
        this.project_code = project_code;
    }

    public String getClue_code() {
        return clue_code;
    }

    public void setClue_code(String clue_code) {
        this.clue_code = clue_code;
    }

    public String getBuild_num() {
        return build_num;
    }

    public void setBuild_num(String build_num) {
        this.build_num = build_num;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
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

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getCnee_address_detail() {
        return cnee_address_detail;
    }

    public void setCnee_address_detail(String cnee_address_detail) {
        this.cnee_address_detail = cnee_address_detail;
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

    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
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

    public String getOa_instance_id() {
        return oa_instance_id;
    }

    public void setOa_instance_id(String oa_instance_id) {
        this.oa_instance_id = oa_instance_id;
    }

    public int getOa_state() {
        return oa_state;
    }

    public void setOa_state(int oa_state) {
        this.oa_state = oa_state;
    }

    public String getOa_state_name() {
        return oa_state_name;
    }

    public void setOa_state_name(String oa_state_name) {
        this.oa_state_name = oa_state_name;
    }

    public int getProc_type() {
        return proc_type;
    }

    public void setProc_type(int proc_type) {
        this.proc_type = proc_type;
    }

    public String getReference_code() {
        return reference_code;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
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

    public String getSupplier_phone() {
        return supplier_phone;
    }

    public void setSupplier_phone(String supplier_phone) {
        this.supplier_phone = supplier_phone;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<OrderBillItemsBean> getOrder_bill_items() {
        return order_bill_items;
    }

    /**
     * Stores the given reference without copying. Later changes to the caller's list show up here,
     * and the list is serialized as it is at write time.
     */
    public void setOrder_bill_items(List<OrderBillItemsBean> order_bill_items) {
        this.order_bill_items = order_bill_items;
    }

    /**
     * Static nested class, so it holds no reference to the outer bill and can be serialized on its
     * own. It must stay Serializable for the outer bean to serialize.
     */
    public static class OrderBillItemsBean implements Serializable{
        private String item_obj_code;//S订单编号
        private String order_code_ofa;//A订单编号
        private String order_id_ofa;//A订单ID
        private String total_retail_price;//S单价
        private String xsdl;//S销售大类
        private String xszl;//S小类
        /**
         * Amount fields in this class are all Strings with no parsing or range checks. Comparing,
         * say, max_return_price with amount_ofs is left to callers.
         */
        private String max_return_price;//最大可退金额
        private String amount_ofs;//S订单金额
        private String coupon_amount;//S优惠金额
        private String coupon_amount_ofs;//S最大可退优惠金额
        /**
         * Unlike its neighbours it has no label here. It is kept as a String like the other
         * amounts.
         */
        private String max_return_coupon_amount;

        /**
         * Deferred amount, as a String. No rule here ties it to the other amounts.
         */
        private String yqje;//延期金额

        /**
         * Stored independently. Nothing in this class relates it to coupon_amount or
         * coupon_amount_ofs.
         */
        private String actual_coupon_amount;

        public String getActual_coupon_amount() {
            return actual_coupon_amount;
        }

        public void setActual_coupon_amount(String actual_coupon_amount) {
            this.actual_coupon_amount = actual_coupon_amount;
        }

        public String getYqje() {
            return yqje;
        }

        public void setYqje(String yqje) {
            this.yqje = yqje;
        }

        public String getAmount_ofs() {
            return amount_ofs;
        }

        public void setAmount_ofs(String amount_ofs) {
            this.amount_ofs = amount_ofs;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public String getCoupon_amount_ofs() {
            return coupon_amount_ofs;
        }

        public void setCoupon_amount_ofs(String coupon_amount_ofs) {
            this.coupon_amount_ofs = coupon_amount_ofs;
        }

        public String getItem_obj_code() {
            return item_obj_code;
        }

        public void setItem_obj_code(String item_obj_code) {
            this.item_obj_code = item_obj_code;
        }

        public String getMax_return_coupon_amount() {
            return max_return_coupon_amount;
        }

        public void setMax_return_coupon_amount(String max_return_coupon_amount) {
            this.max_return_coupon_amount = max_return_coupon_amount;
        }

        public String getMax_return_price() {
            return max_return_price;
        }

        public void setMax_return_price(String max_return_price) {
            this.max_return_price = max_return_price;
        }

        public String getOrder_code_ofa() {
            return order_code_ofa;
        }

        public void setOrder_code_ofa(String order_code_ofa) {
            this.order_code_ofa = order_code_ofa;
        }

        public String getOrder_id_ofa() {
            return order_id_ofa;
        }

        public void setOrder_id_ofa(String order_id_ofa) {
            this.order_id_ofa = order_id_ofa;
        }

        public String getTotal_retail_price() {
            return total_retail_price;
        }

        public void setTotal_retail_price(String total_retail_price) {
            this.total_retail_price = total_retail_price;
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

        public void setXszl(String xszl) {
            this.xszl = xszl;
        }
    }
}
