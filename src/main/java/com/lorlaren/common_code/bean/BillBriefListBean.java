/*
 * Holds one entry of a bill summary list: identifiers, pricing and type codes, publish, delete and
 * audit flags, author and timestamp strings, and a nested ResultBean of price totals and item
 * counts. Each field is read and written through a plain getter and setter pair with no checks.
 * The exceptions are getIs_publish and getIs_audit, which turn their stored int into a boolean.
 * Amounts inside ResultBean are kept as Strings, so any parsing or arithmetic happens in the
 * callers. toString prints result with ResultBean's inherited Object.toString, which shows only
 * its type and hash code, not its amounts.
 */
package com.lorlaren.common_code.bean;

/**
 * Unset fields keep Java defaults: 0 for int and long, and null for String and result. A caller
 * therefore cannot tell a zero code from one that was never set.
 */
public class BillBriefListBean {

    private String id;
    private int company_id;
    private int csr_customer_id;
    private int price_type;
    private int bill_type;
    private String title;
    /**
     * version is the only long in the class, so it can hold values past int range that the int id
     * fields cannot.
     */
    private long version;
    private int price_temp_id;
    /**
     * Null until setResult is called, so callers of getResult must check for null before reading
     * any totals.
     */
    private ResultBean result;
    /**
     * Kept as the raw int code; only getIs_publish interprets it.
     */
    private int is_publish;
    private int total_area;
    private int is_delete;
    private String add_date;
    private String update_date;
    private String add_user_id;
    private String update_user_id;
    private int bill_state;
    private String state_comment;
    private String avater;
    private String add_name;
    private String is_need_olca;
    private int is_not_show_price;
    private int is_not_need_required;
    private int is_audit; //1审批中，0没有
    private String process_instance_id;

    /**
     * Prints a subset of the fields: is_need_olca, is_not_show_price, is_not_need_required and
     * process_instance_id are left out, and is_audit is printed right after is_publish rather than
     * in declaration order. String fields are wrapped in quotes, so a null prints as 'null' with
     * quotes around it.
     */
    @Override
    public String toString() {
        return "BillBriefListBean{" +
                "id='" + id + '\'' +
                ", company_id=" + company_id +
                ", csr_customer_id=" + csr_customer_id +
                ", price_type=" + price_type +
                ", bill_type=" + bill_type +
                ", title='" + title + '\'' +
                ", version=" + version +
                ", price_temp_id=" + price_temp_id +
                ", result=" + result +
                ", is_publish=" + is_publish +
                ", is_audit=" + is_audit +
                ", total_area=" + total_area +
                ", is_delete=" + is_delete +
                ", add_date='" + add_date + '\'' +
                ", update_date='" + update_date + '\'' +
                ", add_user_id='" + add_user_id + '\'' +
                ", update_user_id='" + update_user_id + '\'' +
                ", bill_state=" + bill_state +
                ", state_comment='" + state_comment + '\'' +
                ", avater='" + avater + '\'' +
                ", add_name='" + add_name + '\'' +
                '}';
    }

    public int getIs_not_need_required() {
        return is_not_need_required;
    }

    public void setIs_not_need_required(int is_not_need_required) {
        this.is_not_need_required = is_not_need_required;
    }

    public int getIs_not_show_price() {
        return is_not_show_price;
    }

    public void setIs_not_show_price(int is_not_show_price) {
        this.is_not_show_price = is_not_show_price;
    }

    public String getIs_need_olca() {
        return is_need_olca;
    }

    public void setIs_need_olca(String is_need_olca) {
        this.is_need_olca = is_need_olca;
    }

    public int getBill_state() {
        return bill_state;
    }

    public void setBill_state(int bill_state) {
        this.bill_state = bill_state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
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

    /**
     * Returns true only when the stored code is exactly 1, so 0, 2 or any other value reads as
     * false. The setter still takes the raw int, so the getter and setter have different types;
     * for example, setIs_publish(2) followed by getIs_publish() gives false.
     */
    public boolean getIs_publish() {
        return is_publish == 1;
    }

    public void setIs_publish(int is_publish) {
        this.is_publish = is_publish;
    }

    public int getTotal_area() {
        return total_area;
    }

    public void setTotal_area(int total_area) {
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

    public String getAdd_name() {
        return add_name;
    }

    public void setAdd_name(String add_name) {
        this.add_name = add_name;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    /**
     * True only for a stored 1, the in-approval code noted on the field; 0 and any other number
     * give false.
     */
    public boolean getIs_audit() {
        return is_audit == 1;
    }

    public void setIs_audit(int is_audit) {
        this.is_audit = is_audit;
    }

    public String getState_comment() {
        return state_comment;
    }

    public void setState_comment(String state_comment) {
        this.state_comment = state_comment;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    /**
     * Price summary carried in result. Amounts such as strike, cost and their sku_ and quota_
     * variants are Strings kept as delivered, while the three counts and min_total_price are ints.
     * The class has no toString override.
     */
    public static class ResultBean {

        private String strike;
        private String cost;
        private String calc_total_price;
        private String sku_strike;
        private String operator;
        private int sku_num;
        private String quota_strike;
        private int item_num;
        private String quota_cost;
        /**
         * Held as an int, unlike calc_total_price, so it carries whole numbers only, and it reads
         * 0 when never set.
         */
        private int min_total_price;
        private int quota_num;
        private String sku_cost;
        private boolean calc; // 计算方式:true:最小总价计算报价，false:最小总价计算成本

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

        public int getMin_total_price() {
            return min_total_price;
        }

        public void setMin_total_price(int min_total_price) {
            this.min_total_price = min_total_price;
        }

        public String getCalc_total_price() {
            return calc_total_price;
        }

        public void setCalc_total_price(String calc_total_price) {
            this.calc_total_price = calc_total_price;
        }

        /**
         * Uses the is-prefixed boolean getter, unlike the int-backed get flags of the outer class.
         * false is also the default when the value was never set, so an unset result selects the
         * cost-calculation mode described on the field.
         */
        public boolean isCalc() {
            return calc;
        }

        public void setCalc(boolean calc) {
            this.calc = calc;
        }
    }
}
