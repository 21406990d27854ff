/*
 * Holds one inquiry-bill template record as plain fields with getters and setters. It has two
 * nested static holders: PkgVariableBean for the package pricing inputs and ResultBean for the
 * price breakdown. Nothing here computes or validates anything; each setter stores its argument as
 * given and each getter returns the stored value. Most areas, prices and ratios are kept as
 * String, so callers must parse them before doing arithmetic and must handle null or non-numeric
 * text. Both nested objects stay null until they are set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * 询价单模板返回实体类
 */

public class BillTempBean {

    private String id;
    /**
     * Total floor area and total area are stored separately. Setting one never changes the other,
     * so a caller that needs both to agree must set both.
     */
    private String total_floor_area;
    private String total_area;
    /**
     * Max and min area are independent strings. The bean never checks that min_area is not greater
     * than max_area, even after both are parsed as numbers.
     */
    private String max_area;
    /**
     * This top-level total is separate from ResultBean's calc_total_price. Updating one does not
     * update the other.
     */
    private String calc_total_price;
    private String add_date;
    private String company_id;
    private String publish_bill_id;
    private String link_bill_id;
    /**
     * Null until setPkg_variable is called, so a chained read such as
     * getPkg_variable().getMin_total_price() throws NullPointerException on a bean that was never
     * filled.
     */
    private PkgVariableBean pkg_variable;
    private String title;
    private String add_user_id;
    /**
     * is_show, is_delete and is_modify are String flags, not booleans. Compare them as text with
     * the constant on the left, e.g. constant.equals(getIs_show()), so that a null flag yields
     * false instead of throwing.
     */
    private String is_show;
    private String update_date;
    private String is_delete;
    private String cata_id;
    /**
     * Null until setResult is called. The same chained-read caution applies as for pkg_variable.
     */
    private ResultBean result;
    private String des;
    private String update_user_id;
    private String temp_type;
    private String min_area;
    private String is_modify;
    private String space_id;

    public String getTotal_floor_area() {
        return total_floor_area;
    }

    public void setTotal_floor_area(String total_floor_area) {
        this.total_floor_area = total_floor_area;
    }

    public String getTotal_area() {
        return total_area;
    }

    public void setTotal_area(String total_area) {
        this.total_area = total_area;
    }

    public String getMax_area() {
        return max_area;
    }

    public void setMax_area(String max_area) {
        this.max_area = max_area;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getLink_bill_id() {
        return link_bill_id;
    }

    public void setLink_bill_id(String link_bill_id) {
        this.link_bill_id = link_bill_id;
    }

    /**
     * Returns the held nested instance itself, so any setter called on the returned object changes
     * this bean's data too.
     */
    public PkgVariableBean getPkg_variable() {
        return pkg_variable;
    }

    public void setPkg_variable(PkgVariableBean pkg_variable) {
        this.pkg_variable = pkg_variable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getCata_id() {
        return cata_id;
    }

    public void setCata_id(String cata_id) {
        this.cata_id = cata_id;
    }

    /**
     * Returns the held ResultBean itself, so edits made through it are visible to every other
     * holder of this BillTempBean.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getPublish_bill_id() {
        return publish_bill_id;
    }

    public void setPublish_bill_id(String publish_bill_id) {
        this.publish_bill_id = publish_bill_id;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getTemp_type() {
        return temp_type;
    }

    public void setTemp_type(String temp_type) {
        this.temp_type = temp_type;
    }

    public String getMin_area() {
        return min_area;
    }

    public void setMin_area(String min_area) {
        this.min_area = min_area;
    }

    /**
     * Groups the package pricing inputs: deduction types and ratios, per-area unit prices, the
     * minimum total and the space additions. Like the outer class, it only stores values.
     */
    public static class PkgVariableBean {

        /**
         * del_sku_price_type is a String here but an Integer in ResultBean. Copying between the
         * two needs a conversion, e.g. Integer.valueOf("2") gives 2 and String.valueOf(2) gives
         * "2".
         */
        private String del_sku_price_type;
        private String del_sku_price_ratio;
        /**
         * These two are Integer wrappers and stay null when absent. Assigning them to an int
         * unboxes the value and throws NullPointerException if it is null.
         */
        private Integer del_quota_price_type;
        private Integer del_quota_price_ratio;
        private String pkg_area_unit_price;
        private String min_total_price;
        private String out_area_unit_price;
        /**
         * The wildcard List<?> hides the element type. Readers get Object and must cast, and the
         * only value that can be added through this reference is null.
         */
        private List<?> space_additions;

        public String getOut_area_unit_price() {
            return out_area_unit_price;
        }

        public void setOut_area_unit_price(String out_area_unit_price) {
            this.out_area_unit_price = out_area_unit_price;
        }

        public String getDel_sku_price_type() {
            return del_sku_price_type;
        }

        public void setDel_sku_price_type(String del_sku_price_type) {
            this.del_sku_price_type = del_sku_price_type;
        }

        public String getMin_total_price() {
            return min_total_price;
        }

        public void setMin_total_price(String min_total_price) {
            this.min_total_price = min_total_price;
        }

        public String getDel_sku_price_ratio() {
            return del_sku_price_ratio;
        }

        public void setDel_sku_price_ratio(String del_sku_price_ratio) {
            this.del_sku_price_ratio = del_sku_price_ratio;
        }

        public String getPkg_area_unit_price() {
            return pkg_area_unit_price;
        }

        public void setPkg_area_unit_price(String pkg_area_unit_price) {
            this.pkg_area_unit_price = pkg_area_unit_price;
        }

        public Integer getDel_quota_price_type() {
            return del_quota_price_type;
        }

        public void setDel_quota_price_type(Integer del_quota_price_type) {
            this.del_quota_price_type = del_quota_price_type;
        }

        public Integer getDel_quota_price_ratio() {
            return del_quota_price_ratio;
        }

        public void setDel_quota_price_ratio(Integer del_quota_price_ratio) {
            this.del_quota_price_ratio = del_quota_price_ratio;
        }

        /**
         * Returns the stored list reference unchanged, or null if no list was ever set.
         */
        public List<?> getSpace_additions() {
            return space_additions;
        }

        public void setSpace_additions(List<?> space_additions) {
            this.space_additions = space_additions;
        }
    }

    /**
     * Holds the price calculation output: item, SKU and quota counts, costs, package subtotals,
     * the area limits and unit prices used, the final calc_total_price, and the calc flag.
     */
    public static class ResultBean {

        /**
         * Counts use mixed types: sku_num and item_num are Integer (null when unset), while
         * quota_num is a String that has to be parsed before comparing or summing.
         */
        private Integer sku_num;
        private String quota_num;
        private Integer item_num;
        /**
         * calc is a Boolean wrapper, so it has three states: true, false and null (never set).
         */
        private Boolean calc;
        private String strike;
        private String quota_strike;
        private String sku_strike;
        private String cost;
        private String quota_cost;
        private String sku_cost;
        private String pkg_price;
        /**
         * The deduction fields use the opposite types from PkgVariableBean. Here the SKU and quota
         * types are Integer and both ratios are String, whereas PkgVariableBean has
         * del_sku_price_type and del_sku_price_ratio as String and del_quota_price_type and
         * del_quota_price_ratio as Integer. Convert explicitly when moving values between the two.
         */
        private Integer del_sku_price_type;
        private Integer del_quota_price_type;
        private String del_sku_price_ratio;
        private String del_quota_price_ratio;
        private String pkg_add_item_sum_price;
        private String pkg_item_sum_price;
        private String pkg_out_area_sum_price;
        private String pkg_space_addition_price;
        private String min_total_price;
        private String min_area;
        private String max_area;
        private String pkg_area_unit_price;
        private String out_area_unit_price;
        /**
         * This total is independent of BillTempBean's own calc_total_price field. Code that shows
         * a total must choose which one it reads.
         */
        private String calc_total_price;
        private String operator;

        public String getOut_area_unit_price() {
            return out_area_unit_price;
        }

        public void setOut_area_unit_price(String out_area_unit_price) {
            this.out_area_unit_price = out_area_unit_price;
        }

        public String getMax_area() {
            return max_area;
        }

        public void setMax_area(String max_area) {
            this.max_area = max_area;
        }

        public Integer getSku_num() {
            return sku_num;
        }

        public void setSku_num(Integer sku_num) {
            this.sku_num = sku_num;
        }

        public String getPkg_space_addition_price() {
            return pkg_space_addition_price;
        }

        public void setPkg_space_addition_price(String pkg_space_addition_price) {
            this.pkg_space_addition_price = pkg_space_addition_price;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getPkg_add_item_sum_price() {
            return pkg_add_item_sum_price;
        }

        public void setPkg_add_item_sum_price(String pkg_add_item_sum_price) {
            this.pkg_add_item_sum_price = pkg_add_item_sum_price;
        }

        public String getSku_strike() {
            return sku_strike;
        }

        public void setSku_strike(String sku_strike) {
            this.sku_strike = sku_strike;
        }

        public String getPkg_item_sum_price() {
            return pkg_item_sum_price;
        }

        public void setPkg_item_sum_price(String pkg_item_sum_price) {
            this.pkg_item_sum_price = pkg_item_sum_price;
        }

        public String getQuota_num() {
            return quota_num;
        }

        public void setQuota_num(String quota_num) {
            this.quota_num = quota_num;
        }

        public String getSku_cost() {
            return sku_cost;
        }

        public void setSku_cost(String sku_cost) {
            this.sku_cost = sku_cost;
        }

        public String getDel_quota_price_ratio() {
            return del_quota_price_ratio;
        }

        public void setDel_quota_price_ratio(String del_quota_price_ratio) {
            this.del_quota_price_ratio = del_quota_price_ratio;
        }

        public String getQuota_cost() {
            return quota_cost;
        }

        public void setQuota_cost(String quota_cost) {
            this.quota_cost = quota_cost;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getMin_total_price() {
            return min_total_price;
        }

        public void setMin_total_price(String min_total_price) {
            this.min_total_price = min_total_price;
        }

        public String getStrike() {
            return strike;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }

        public String getPkg_area_unit_price() {
            return pkg_area_unit_price;
        }

        public void setPkg_area_unit_price(String pkg_area_unit_price) {
            this.pkg_area_unit_price = pkg_area_unit_price;
        }

        public Integer getItem_num() {
            return item_num;
        }

        public void setItem_num(Integer item_num) {
            this.item_num = item_num;
        }

        public Integer getDel_sku_price_type() {
            return del_sku_price_type;
        }

        public void setDel_sku_price_type(Integer del_sku_price_type) {
            this.del_sku_price_type = del_sku_price_type;
        }

        public String getMin_area() {
            return min_area;
        }

        public void setMin_area(String min_area) {
            this.min_area = min_area;
        }

        public String getDel_sku_price_ratio() {
            return del_sku_price_ratio;
        }

        public void setDel_sku_price_ratio(String del_sku_price_ratio) {
            this.del_sku_price_ratio = del_sku_price_ratio;
        }

        public String getQuota_strike() {
            return quota_strike;
        }

        public void setQuota_strike(String quota_strike) {
            this.quota_strike = quota_strike;
        }

        public String getPkg_price() {
            return pkg_price;
        }

        public void setPkg_price(String pkg_price) {
            this.pkg_price = pkg_price;
        }

        public String getCalc_total_price() {
            return calc_total_price;
        }

        public void setCalc_total_price(String calc_total_price) {
            this.calc_total_price = calc_total_price;
        }

        public Integer getDel_quota_price_type() {
            return del_quota_price_type;
        }

        public void setDel_quota_price_type(Integer del_quota_price_type) {
            this.del_quota_price_type = del_quota_price_type;
        }

        public String getPkg_out_area_sum_price() {
            return pkg_out_area_sum_price;
        }

        public void setPkg_out_area_sum_price(String pkg_out_area_sum_price) {
            this.pkg_out_area_sum_price = pkg_out_area_sum_price;
        }

        /**
         * Returns the Boolean wrapper rather than a primitive. Writing if (result.isCalc())
         * unboxes the value and throws NullPointerException when calc was never set, so test for
         * null first or compare with Boolean.TRUE.
         */
        public Boolean isCalc() {
            return calc;
        }

        public void setCalc(Boolean calc) {
            this.calc = calc;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the outer total as text, or null when unset. Parse it before any arithmetic.
     */
    public String getCalc_total_price() {
        return calc_total_price;
    }

    public void setCalc_total_price(String calc_total_price) {
        this.calc_total_price = calc_total_price;
    }

    public String getIs_modify() {
        return is_modify;
    }

    public void setIs_modify(String is_modify) {
        this.is_modify = is_modify;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }
}
