/*
 * Holds one row of list data as private fields, each with a plain getter and setter that store or
 * return the value unchanged, with no validation, conversion or cross-field logic. Most values,
 * including amounts and dates, are Strings and default to null. The three int fields default to 0
 * instead. The accessor names keep the snake_case field names (getAdd_date, setAdd_date), so any
 * code that finds properties by accessor name depends on that exact spelling. Nothing enforces an
 * order of setter calls, and an instance keeps whatever mix of set and unset fields it was given.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder.bean;

public class WoodPartBackSOrderListBean {

    /**
     * The date is kept as raw text with no parsing, so its format is whatever the caller supplied.
     */
    private String add_date;
    private String add_user_id;
    private String add_user_name;
    private String amount_ofs;
    private String amount_type_id;
    /**
     * Like amount_ofs, this amount is a String, so any arithmetic must parse it first; null or
     * non-numeric text is stored as is.
     */
    private String bill_amount;
    private String build_name;
    private String build_num;
    //事业部ID
    private String bus_id;
    private String clue_code;
    private String cnee_address_detail;
    private String cnee_name_one;
    private String cnee_phone_one;
    private String code;
    //优惠码优惠金额
    private String coupon_amount_ofs;
    private String customer_code;
    private String customer_detailed_address;
    private String customer_name;
    private String customer_phone;
    /**
     * The class does not override equals or hashCode, so two beans with the same id are still
     * distinct objects in a set or as map keys.
     */
    private String id;
    private String item_obj_code;
    private String link_id;
    /**
     * As an int, this reads 0 both when it was never set and when it was set to 0; oa_state_name
     * is a separate field and is not kept in step with it.
     */
    private int oa_state;
    private String oa_state_name;
    private String order_code_ofa;
    /**
     * Also a primitive int, so it defaults to 0 when never set.
     */
    private int proc_type;
    private String project_code;
    private String reference_code;
    private String reference_id;
    private String remark;
    /**
     * The numeric state and state_name are independent: setting one leaves the other unchanged, so
     * a caller that updates state must also set state_name if the two should match.
     */
    private int state;
    private String state_name;
    private String supplier_bus_id;
    /**
     * 供应商
     */
    private String supplier_name;
    private String supplier_phone;
    private String xsdl;
    private String xszl;

    /**
     * These two fields are declared after the rest, and their accessors come first; member order
     * has no effect on behaviour.
     */
    private String item_material;
    private String yqje;

    public String getItem_material() {
        return item_material;
    }

    public void setItem_material(String item_material) {
        this.item_material = item_material;
    }

    /**
     * Returns the raw String, or null if setYqje was never called.
     */
    public String getYqje() {
        return yqje;
    }

    public void setYqje(String yqje) {
        this.yqje = yqje;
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

    public String getClue_code() {
        return clue_code;
    }

    public void setClue_code(String clue_code) {
        this.clue_code = clue_code;
    }

    public String getProject_code() {
        return project_code;
    }

    public void setProject_code(String project_code) {
        this.project_code = project_code;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getAmount_ofs() {
        return amount_ofs;
    }

    public void setAmount_ofs(String amount_ofs) {
        this.amount_ofs = amount_ofs;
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

    public String getCoupon_amount_ofs() {
        return coupon_amount_ofs;
    }

    public void setCoupon_amount_ofs(String coupon_amount_ofs) {
        this.coupon_amount_ofs = coupon_amount_ofs;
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

    /**
     * Returns the stored identifier with no fallback, so callers must handle null on a fresh
     * instance.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_obj_code() {
        return item_obj_code;
    }

    public void setItem_obj_code(String item_obj_code) {
        this.item_obj_code = item_obj_code;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    /**
     * Because the return type is a primitive int, callers never see null here; an unset value
     * comes back as 0.
     */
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

    public String getOrder_code_ofa() {
        return order_code_ofa;
    }

    public void setOrder_code_ofa(String order_code_ofa) {
        this.order_code_ofa = order_code_ofa;
    }

    /**
     * Returns 0 when setProc_type was never called, the same as an explicit 0.
     */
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

    /**
     * Returns the raw int; no mapping to state_name happens here.
     */
    public int getState() {
        return state;
    }

    /**
     * Overwrites the stored state only; state_name keeps its earlier value.
     */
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

    /**
     * Returns the stored name, or null if it was never set.
     */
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
     * Returns the stored text unchanged; this class neither reads nor derives anything from it.
     */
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
     * The last setter, like every other one, replaces the field directly, with no check for null
     * or blank input.
     */
    public void setXszl(String xszl) {
        this.xszl = xszl;
    }
}
