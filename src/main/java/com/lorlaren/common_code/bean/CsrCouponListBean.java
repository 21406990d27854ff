/*
 * Mutable, Serializable holder for one entry of a customer coupon list. It holds ids, a name, int
 * type codes, amounts as Strings, a ratio, two String-to-String maps and a nested order config.
 * Setters store arguments as given and getters return them, so maps and lists are shared by
 * reference. OrderConfigDtoBean has the same fields as CouponBean.OrderConfigBean but keeps
 * max_ratio as a String rather than a double, so copying between the two needs a conversion.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CsrCouponListBean implements Serializable {

    private int action_type;
    private int apply_type;
    /**
     * avail_amount and total_amount are Strings; nothing here parses them or checks that the
     * available amount stays within the total.
     */
    private String avail_amount;
    /**
     * Stored by reference and null until setCate_map runs; the same holds for supplier_map.
     */
    private Map<String, String> cate_map;
    private String coupon_id;
    /**
     * Primitive double that reads 0.0 until set; unlike max_ratio in OrderConfigDtoBean it is
     * already numeric.
     */
    private double coupon_ratio;
    private String cps_temp_id;
    private String csr_customer_id;
    private String name;
    private OrderConfigDtoBean order_config;
    private String total_amount;
    private String remark;

    public double getCoupon_ratio() {
        return coupon_ratio;
    }

    public void setCoupon_ratio(double coupon_ratio) {
        this.coupon_ratio = coupon_ratio;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public String getAvail_amount() {
        return avail_amount;
    }

    public void setAvail_amount(String avail_amount) {
        this.avail_amount = avail_amount;
    }

    public Map<String, String> getCate_map() {
        return cate_map;
    }

    public void setCate_map(Map<String, String> cate_map) {
        this.cate_map = cate_map;
    }

    public Map<String, String> getSupplier_map() {
        return supplier_map;
    }

    public void setSupplier_map(Map<String, String> supplier_map) {
        this.supplier_map = supplier_map;
    }

    /**
     * Declared below its own accessors, which Java allows; it behaves the same as the fields
     * declared above.
     */
    private Map<String, String> supplier_map;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCps_temp_id() {
        return cps_temp_id;
    }

    public void setCps_temp_id(String cps_temp_id) {
        this.cps_temp_id = cps_temp_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public OrderConfigDtoBean getOrder_config() {
        return order_config;
    }

    public void setOrder_config(OrderConfigDtoBean order_config) {
        this.order_config = order_config;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public static class CateMapBean {
    }

    /**
     * Static nested, so it can be built without an outer instance; its five List fields hold the
     * caller's lists directly and start as null.
     */
    public static class OrderConfigDtoBean {

        /**
         * Stored as a String, so a numeric ratio must be parsed by the caller; for example
         * Double.parseDouble("0.5") gives 0.5, while null or non-numeric text throws.
         */
        private String max_ratio;
        private List<String> cate_ids;
        private List<String> supplier_bus_ids;
        private List<String> tags;
        private List<String> brand_ids;
        private List<String> brand_names;

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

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
