/*
 * Holds the record returned for a space: identifiers, a title, area figures, publish and delete
 * flags, a long version counter, audit dates and user ids, plus one nested ResultBean with pricing
 * counts and amounts. It has no logic. Each accessor reads or writes exactly one field, so nothing
 * is validated, defaulted or derived. Areas, dates and money stay as the strings they were set
 * with, so a caller that needs numbers must parse them itself.
 */
package com.lorlaren.common_code.bean;

public class SpaceUpdateResult {

    private int id;
    private int company_id;
    private int csr_customer_id;
    private int price_temp_id;
    private int price_type;
    private String title;
    /**
     * total_area and total_floor_area are separate strings, and setting one never updates the
     * other.
     */
    private String total_area;
    /**
     * result is null until setResult is called; getResult returns the stored reference, so changes
     * made through it show up in this object.
     */
    private ResultBean result;
    /**
     * is_publish and is_delete are plain ints, not booleans. Any value is accepted and both
     * default to 0.
     */
    private int is_publish;
    /**
     * version defaults to 0L and nothing here increments it; it changes only through setVersion.
     */
    private long version;
    private int is_delete;
    /**
     * add_date and update_date are kept as raw strings, with no parsing or ordering applied.
     */
    private String add_date;
    private String update_date;
    private int add_user_id;
    private int update_user_id;
    private String total_floor_area;

    public String getTotal_floor_area() {
        return total_floor_area;
    }

    public void setTotal_floor_area(String total_floor_area) {
        this.total_floor_area = total_floor_area;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(int csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public int getPrice_temp_id() {
        return price_temp_id;
    }

    public void setPrice_temp_id(int price_temp_id) {
        this.price_temp_id = price_temp_id;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getIs_publish() {
        return is_publish;
    }

    public void setIs_publish(int is_publish) {
        this.is_publish = is_publish;
    }

    public String getTotal_area() {
        return total_area;
    }

    public void setTotal_area(String total_area) {
        this.total_area = total_area;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public int getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(int add_user_id) {
        this.add_user_id = add_user_id;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    /**
     * A static nested class, so it can be created without an outer SpaceUpdateResult; it holds
     * counts as ints and money-like values as strings.
     */
    public static class ResultBean {

        private String operator;
        /**
         * item_num, sku_num and quota_num default to 0, and nothing checks that they are
         * nonnegative or match the cost fields.
         */
        private int item_num;
        private int sku_num;
        private int quota_num;
        /**
         * Cost and strike come in three pairs (plain, sku_ and quota_), each stored on its own;
         * calc_total_price is not computed from them here.
         */
        private String cost;
        private String strike;
        private String sku_cost;
        private String sku_strike;
        private String quota_cost;
        private String quota_strike;
        private String calc_total_price;
        /**
         * calc defaults to false and is read through isCalc, following the boolean getter form.
         */
        private boolean calc;

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public int getItem_num() {
            return item_num;
        }

        public void setItem_num(int item_num) {
            this.item_num = item_num;
        }

        public int getSku_num() {
            return sku_num;
        }

        public void setSku_num(int sku_num) {
            this.sku_num = sku_num;
        }

        public int getQuota_num() {
            return quota_num;
        }

        public void setQuota_num(int quota_num) {
            this.quota_num = quota_num;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getStrike() {
            return strike;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }

        public String getSku_cost() {
            return sku_cost;
        }

        public void setSku_cost(String sku_cost) {
            this.sku_cost = sku_cost;
        }

        public String getSku_strike() {
            return sku_strike;
        }

        public void setSku_strike(String sku_strike) {
            this.sku_strike = sku_strike;
        }

        public String getQuota_cost() {
            return quota_cost;
        }

        public void setQuota_cost(String quota_cost) {
            this.quota_cost = quota_cost;
        }

        public String getQuota_strike() {
            return quota_strike;
        }

        public void setQuota_strike(String quota_strike) {
            this.quota_strike = quota_strike;
        }

        public String getCalc_total_price() {
            return calc_total_price;
        }

        public void setCalc_total_price(String calc_total_price) {
            this.calc_total_price = calc_total_price;
        }

        public boolean isCalc() {
            return calc;
        }

        public void setCalc(boolean calc) {
            this.calc = calc;
        }
    }
}
