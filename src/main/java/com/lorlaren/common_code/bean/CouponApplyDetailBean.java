/*
 * Holds the detail view of one coupon application. It covers requested and payable amounts, the
 * coupon template, several limit values, customer contact text, a workflow process id, a nested
 * OrderConfigBean of brand, category and supplier lists, and two String-to-String maps. Every
 * member is a plain accessor with no logic. Lists, maps and nested objects are kept by reference,
 * so changes to them after setting show through the getters. This bean has its own max_radio field
 * and OrderConfigBean has a separate max_ratio; nothing here copies or compares the two.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;
import java.util.Map;

/**
 * 优惠券申请详情
 */
public class CouponApplyDetailBean {

    /**
     * These accessors appear before the fields they read, which Java allows because field order in
     * the source does not matter.
     */
    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    /**
     * The returned map is the same object that was set, so a caller that changes it changes this
     * bean's state. It is null if never set.
     */
    public Map<String, String> getCate_map() {
        return cate_map;
    }

    public void setCate_map(Map<String, String> cate_map) {
        this.cate_map = cate_map;
    }

    /**
     * Like cate_map, this returns the stored map object itself, and null when unset.
     */
    public Map<String,String> getSupplier_map() {
        return supplier_map;
    }

    public void setSupplier_map(Map<String,String> supplier_map) {
        this.supplier_map = supplier_map;
    }

    /**
     * The state is a primitive int, so an unset state reads 0.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * This limit sits beside max_amount as a separate String; nothing here derives one from the
     * other or checks that they agree.
     */
    public String getMax_apply_amount() {
        return max_apply_amount;
    }

    public void setMax_apply_amount(String max_apply_amount) {
        this.max_apply_amount = max_apply_amount;
    }

    /**
     * All amounts and limits are text, so no parsing or range check happens when they are set.
     */
    private String amount_apply;
    private String amount_payable;
    private String cps_temp_id;
    private String cps_temp_name;
    private String csr_customer_id;
    private String max_amount;
    /**
     * This is a separate field from OrderConfigBean's max_ratio; both hold text and neither is
     * filled from the other.
     */
    private String max_radio;
    /**
     * The order configuration is null until set, so callers reading its lists must check it first.
     */
    private OrderConfigBean order_config;
    private String process_instance_id;
    /**
     * The flat name, phone, code and address strings are stored separately from csrClient and are
     * not filled from it.
     */
    private String name;
    private String phone;
    private String code;
    private String clue_code;
    private String is_csr_activity;
    private String detailed_address;
    private CsrClient csrClient;

    /**
     * Keys and values are whatever strings the map holds; this class neither builds nor reads
     * these maps.
     */
    private Map<String, String> cate_map;
    private Map<String, String> supplier_map;

    private String add_user_id;
    private String update_user_id;
    private int state;
    private String max_apply_amount;


    public String getAmount_apply() {
        return amount_apply;
    }

    public void setAmount_apply(String amount_apply) {
        this.amount_apply = amount_apply;
    }

    public String getAmount_payable() {
        return amount_payable;
    }

    public void setAmount_payable(String amount_payable) {
        this.amount_payable = amount_payable;
    }

    public String getCps_temp_id() {
        return cps_temp_id;
    }

    public void setCps_temp_id(String cps_temp_id) {
        this.cps_temp_id = cps_temp_id;
    }

    public String getCps_temp_name() {
        return cps_temp_name;
    }

    public void setCps_temp_name(String cps_temp_name) {
        this.cps_temp_name = cps_temp_name;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getMax_radio() {
        return max_radio;
    }

    public void setMax_radio(String max_radio) {
        this.max_radio = max_radio;
    }

    public OrderConfigBean getOrder_config() {
        return order_config;
    }

    public void setOrder_config(OrderConfigBean order_config) {
        this.order_config = order_config;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getClue_code() {
        return clue_code;
    }

    public void setClue_code(String clue_code) {
        this.clue_code = clue_code;
    }

    public String getIs_csr_activity() {
        return is_csr_activity;
    }

    public void setIs_csr_activity(String is_csr_activity) {
        this.is_csr_activity = is_csr_activity;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    /**
     * A static nested holder for order limits. The brand names and brand ids are separate lists,
     * and nothing keeps their lengths or positions matched.
     */
    public static class OrderConfigBean {

        private String max_ratio;
        /**
         * Each list is null until set, not empty, and is stored by reference.
         */
        private List<String> brand_names;
        private List<String> brand_ids;
        private List<String> cate_ids;
        /**
         * Supplier ids are held as strings with no deduplication; duplicates stay as given.
         */
        private List<String> supplier_bus_ids;

        public String getMax_ratio() {
            return max_ratio;
        }

        public void setMax_ratio(String max_ratio) {
            this.max_ratio = max_ratio;
        }

        public List<String> getBrand_names() {
            return brand_names;
        }

        public void setBrand_names(List<String> brand_names) {
            this.brand_names = brand_names;
        }

        public List<String> getBrand_ids() {
            return brand_ids;
        }

        public void setBrand_ids(List<String> brand_ids) {
            this.brand_ids = brand_ids;
        }

        public List<String> getCate_ids() {
            return cate_ids;
        }

        public void setCate_ids(List<String> cate_ids) {
            this.cate_ids = cate_ids;
        }

        public List<String> getSupplier_bus_ids() {
            return supplier_bus_ids;
        }

        public void setSupplier_bus_ids(List<String> supplier_bus_ids) {
            this.supplier_bus_ids = supplier_bus_ids;
        }
    }
}
