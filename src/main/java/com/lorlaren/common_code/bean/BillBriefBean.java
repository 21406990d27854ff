/*
 * Plain mutable record for one bill: identifiers, state flags kept as ints, descriptive values
 * such as first_floor and has_elevator kept as Strings, label and department lists, a CsrClient,
 * and two ResultBean blocks of amounts. Accessors read and overwrite fields directly, with one
 * exception: getIs_audit turns the stored int into a boolean. The nested ResultBean groups counts,
 * money-like Strings, error details and a calc flag. Nothing in either class derives or
 * cross-checks those numbers.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field, so the runtime List objects, the CsrClient and both
 * ResultBean values must themselves be serializable when non-null. ResultBean declares
 * Serializable, but the List interface does not, so the concrete lists carry that requirement.
 * With no serialVersionUID declared, any field change alters the derived one and older serialized
 * copies stop loading.
 */
public class BillBriefBean implements Serializable {


    /**
     * is_allow_audit is exposed as a raw int, unlike is_audit, whose getter converts to boolean.
     * Nothing in this code relates the two flags.
     */
    private int is_allow_audit;
    private String id;
    /**
     * d_item_report and result share the ResultBean type but are separate objects. Setting one
     * leaves the other unchanged, and either may be null.
     */
    private ResultBean d_item_report;
    private String total_area;
    /**
     * bill_state and the other int flags default to 0 when never set, so a missing value cannot be
     * told apart from 0.
     */
    private int bill_state;
    private ResultBean result;
    private int company_id;
    /**
     * csr_customer_id is an int while self_customer_id is a String. The csrClient object held
     * below is independent of both, so nothing here keeps the three in agreement.
     */
    private int csr_customer_id;
    private String update_date;
    private int dim_lock;
    private String first_floor;
    /**
     * has_elevator, new_house and first_floor are Strings rather than booleans or numbers, so
     * callers interpret the text themselves.
     */
    private String has_elevator;
    private String new_house;
    private String self_customer_id;
    private String self_title;
    private String total_floor_area;
    private String temp_des;
    /**
     * labels and all_labels are separate lists. all_labels is declared further down next to its
     * accessors but behaves the same way, and neither list is copied on get or set.
     */
    private List<String> labels;
    private CsrClient csrClient;
    private String price_temp_id;
    private String process_instance_id;
    private int is_delete;
    private String title;
    /**
     * bill_type and price_type are plain ints with no range check, so any int, including a
     * negative one, is accepted.
     */
    private int bill_type;
    private String distype;
    private String dct_name;
    private String dct_id;
    private int space_num; //户型
    private int is_publish;
    /**
     * is_publish and is_enable_change are read back exactly as set, without the boolean conversion
     * used for is_audit.
     */
    private int is_enable_change;
    /**
     * version is a String, so when two versions are compared as text, "10" comes before "9".
     */
    private String version;


    private String add_date;
    private int price_type;
    /**
     * add_user_id is a String while update_user_id is an int, so the two need conversion before
     * they can be compared.
     */
    private String add_user_id;
    private String remark;
    private int update_user_id;
    /**
     * audit_src_bill_ids holds Strings, the same type as this bean's own id.
     */
    private List<String> audit_src_bill_ids;
    private int is_audit;
    /**
     * department_ids is a list while department_name is a single String; nothing ties the name to
     * any one id in the list.
     */
    private List<String> department_ids;
    private String department_name;
    private String add_user_name;


    public String getTemp_des() {
        return temp_des;
    }

    public void setTemp_des(String temp_des) {
        this.temp_des = temp_des;
    }

    public int getIs_allow_audit() {
        return is_allow_audit;
    }

    public void setIs_allow_audit(int is_allow_audit) {
        this.is_allow_audit = is_allow_audit;
    }

    public int getDim_lock() {
        return dim_lock;
    }

    public void setDim_lock(int dim_lock) {
        this.dim_lock = dim_lock;
    }

    public String getFirst_floor() {
        return first_floor;
    }

    public void setFirst_floor(String first_floor) {
        this.first_floor = first_floor;
    }

    public String getHas_elevator() {
        return has_elevator;
    }

    public void setHas_elevator(String has_elevator) {
        this.has_elevator = has_elevator;
    }

    public String getNew_house() {
        return new_house;
    }

    public void setNew_house(String new_house) {
        this.new_house = new_house;
    }

    public String getSelf_customer_id() {
        return self_customer_id;
    }

    public void setSelf_customer_id(String self_customer_id) {
        this.self_customer_id = self_customer_id;
    }

    public String getSelf_title() {
        return self_title;
    }

    public void setSelf_title(String self_title) {
        this.self_title = self_title;
    }

    public String getTotal_floor_area() {
        return total_floor_area;
    }

    public void setTotal_floor_area(String total_floor_area) {
        this.total_floor_area = total_floor_area;
    }

    public String getDct_name() {
        return dct_name;
    }

    public void setDct_name(String dct_name) {
        this.dct_name = dct_name;
    }

    public String getDct_id() {
        return dct_id;
    }

    public void setDct_id(String dct_id) {
        this.dct_id = dct_id;
    }

    public String getDistype() {
        return distype;
    }

    public void setDistype(String distype) {
        this.distype = distype;
    }

    public int getSpace_num() {
        return space_num;
    }

    public void setSpace_num(int space_num) {
        this.space_num = space_num;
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


    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_publish() {
        return is_publish;
    }

    public void setIs_publish(int is_publish) {
        this.is_publish = is_publish;
    }

    public int getIs_enable_change() {
        return is_enable_change;
    }

    public void setIs_enable_change(int is_enable_change) {
        this.is_enable_change = is_enable_change;
    }

    public String getPrice_temp_id() {
        return price_temp_id;
    }

    public void setPrice_temp_id(String price_temp_id) {
        this.price_temp_id = price_temp_id;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal_area() {
        return total_area;
    }

    public void setTotal_area(String total_area) {
        this.total_area = total_area;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getBill_state() {
        return bill_state;
    }

    public void setBill_state(int bill_state) {
        this.bill_state = bill_state;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this bean too.
     */
    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    private List<String> all_labels;

    public List<String> getAll_labels() {
        return all_labels;
    }

    public void setAll_labels(List<String> all_labels) {
        this.all_labels = all_labels;
    }

    public List<String> getAudit_src_bill_ids() {
        return audit_src_bill_ids;
    }

    public void setAudit_src_bill_ids(List<String> audit_src_bill_ids) {
        this.audit_src_bill_ids = audit_src_bill_ids;
    }

    public ResultBean getD_item_report() {
        return d_item_report;
    }

    public void setD_item_report(ResultBean d_item_report) {
        this.d_item_report = d_item_report;
    }

    /**
     * Only a stored value of exactly 1 reads as true; 0, 2 and -1 all read as false. Because the
     * getter returns a boolean and the setter takes an int, reading back does not return the
     * number that was set.
     */
    public boolean getIs_audit() {
        return is_audit == 1 ? true : false;
    }

    public void setIs_audit(int is_audit) {
        this.is_audit = is_audit;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public List<String> getDepartment_ids() {
        return department_ids;
    }

    public void setDepartment_ids(List<String> department_ids) {
        this.department_ids = department_ids;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    /**
     * Static and Serializable, so it can be built with no outer instance and written out along
     * with BillBriefBean.
     */
    public static class ResultBean implements Serializable {

        /**
         * Amounts such as quota_strike, sku_cost, pkg_price and dct_sum_money are Strings, so this
         * class does no arithmetic or rounding, and a caller must parse them before adding or
         * comparing. Counts are ints and total_discount_rate is a double.
         */
        private int quota_num;
        private String quota_strike;
        private int sku_num;
        private String sku_strike;
        private String calc_total_price;
        private String dis_before_strike;
        private String dis_amount;
        /**
         * error_code and error_msg are only carried; nothing here checks them before the amounts
         * are read.
         */
        private int error_code;
        private String error_msg;
        private int item_num;
        private String cost;
        private String operator;
        private String quota_cost;
        private double total_discount_rate;
        private String pkg_price;
        private String sku_cost;
        private String strike;
        private String pkg_item_sum_price;
        private String pkg_add_item_sum_price;
        private String pkg_out_area_sum_price;
        private String pkg_space_addition_price;
        private String dct_sum_money;
        /**
         * calc is read through isCalc, the bean-style name for a boolean, unlike the get-prefixed
         * int flags on the outer class. It defaults to false.
         */
        private boolean calc;

        public String getDct_sum_money() {
            return dct_sum_money;
        }

        public void setDct_sum_money(String dct_sum_money) {
            this.dct_sum_money = dct_sum_money;
        }

        public String getPkg_space_addition_price() {
            return pkg_space_addition_price;
        }

        public void setPkg_space_addition_price(String pkg_space_addition_price) {
            this.pkg_space_addition_price = pkg_space_addition_price;
        }

        public String getPkg_out_area_sum_price() {
            return pkg_out_area_sum_price;
        }

        public void setPkg_out_area_sum_price(String pkg_out_area_sum_price) {
            this.pkg_out_area_sum_price = pkg_out_area_sum_price;
        }

        public String getPkg_add_item_sum_price() {
            return pkg_add_item_sum_price;
        }

        public void setPkg_add_item_sum_price(String pkg_add_item_sum_price) {
            this.pkg_add_item_sum_price = pkg_add_item_sum_price;
        }

        public String getPkg_item_sum_price() {
            return pkg_item_sum_price;
        }

        public void setPkg_item_sum_price(String pkg_item_sum_price) {
            this.pkg_item_sum_price = pkg_item_sum_price;
        }

        public String getPkg_price() {
            return pkg_price;
        }

        public void setPkg_price(String pkg_price) {
            this.pkg_price = pkg_price;
        }

        /**
         * Because this is a double, a rate such as 0.1 is held in binary floating point and may
         * not be exact.
         */
        public double getTotal_discount_rate() {
            return total_discount_rate;
        }

        public void setTotal_discount_rate(double total_discount_rate) {
            this.total_discount_rate = total_discount_rate;
        }

        public boolean isCalc() {
            return calc;
        }

        public void setCalc(boolean calc) {
            this.calc = calc;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        /**
         * Returns 0 when the source never set a code, the same as an explicit 0.
         */
        public int getError_code() {
            return error_code;
        }

        public void setError_code(int error_code) {
            this.error_code = error_code;
        }

        public String getError_msg() {
            return error_msg;
        }

        public void setError_msg(String error_msg) {
            this.error_msg = error_msg;
        }

        public int getItem_num() {
            return item_num;
        }

        public void setItem_num(int item_num) {
            this.item_num = item_num;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getQuota_cost() {
            return quota_cost;
        }

        public void setQuota_cost(String quota_cost) {
            this.quota_cost = quota_cost;
        }

        public int getQuota_num() {
            return quota_num;
        }

        public void setQuota_num(int quota_num) {
            this.quota_num = quota_num;
        }

        public String getQuota_strike() {
            return quota_strike;
        }

        public void setQuota_strike(String quota_strike) {
            this.quota_strike = quota_strike;
        }

        public String getSku_cost() {
            return sku_cost;
        }

        public void setSku_cost(String sku_cost) {
            this.sku_cost = sku_cost;
        }

        public int getSku_num() {
            return sku_num;
        }

        public void setSku_num(int sku_num) {
            this.sku_num = sku_num;
        }

        public String getSku_strike() {
            return sku_strike;
        }

        public void setSku_strike(String sku_strike) {
            this.sku_strike = sku_strike;
        }

        public String getStrike() {
            return strike;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }

        /**
         * calc_total_price, dis_before_strike and dis_amount are independent Strings, so, for
         * example, the setters accept a discount amount larger than the pre-discount figure.
         */
        public String getCalc_total_price() {
            return calc_total_price;
        }

        public void setCalc_total_price(String calc_total_price) {
            this.calc_total_price = calc_total_price;
        }

        public String getDis_before_strike() {
            return dis_before_strike;
        }

        public void setDis_before_strike(String dis_before_strike) {
            this.dis_before_strike = dis_before_strike;
        }

        public String getDis_amount() {
            return dis_amount;
        }

        public void setDis_amount(String dis_amount) {
            this.dis_amount = dis_amount;
        }
    }
}
