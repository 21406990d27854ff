/*
 * Holds one customer's details for the cash pages: name, csr_ and company ids, two external state
 * codes, address, profit department, floor area, rate-type text, two boolean switches and six int
 * lock flags. Values are stored as given with no checks. Strings default to null, the two booleans
 * to false and the lock flags to 0, so an object that has never been filled reports
 * is_name_lock_status as 0, the first state in its scheme.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CashCustomerInfoBean {

    /**
     * Nothing in this class reads is_name_lock_status before changing name, so any locking has to
     * be enforced by callers.
     */
    private String name;
    //CRM专用状态：1表示无效，2表示合同，3表示流失
    private String third_product_state;
    //CRM专用状态：1表示预分配，2表示流失，3表示转移，4表示转为客户，5表示删除，6表示预开工，7表示流失预开工
    private String third_project_state;
    //公司id
    private String company_id;
    //CSR客户id
    private String csr_customer_id;
    //CSR收款设置 创建客户详细信息
    //详细地址
    private String detailed_address;
    //利润归属部门
    private String profit_dept_name;
    /**
     * The profit department's id, name and code are three independent fields. Setting one does not
     * update the others.
     */
    private String profit_dept_id;

    /**
     * Held as text, with no format check.
     */
    private String profit_dept_code;
    //建筑面积
    private String floor_area;


    //是否项目审批
    private boolean is_project_approval;
    //是否同步给设计师
    private boolean enable_sync;

    //客户名是否锁住 0-未开启,1-锁定,2-可编辑
    private int is_name_lock_status = 0;
    //设计师是否锁住
    private int is_designer_user_id_lock = 0;
    //部门是否锁住
    private int is_profit_dept_id_lock = 0;
    //详细地址是否锁住
    private int is_detailed_address_lock = 0;
    //建筑面积是否锁住
    private int is_floor_area_lock = 0;
    //收费类型是否锁住
    private int is_rate_type_name_lock = 0;
    //收费类型文字描述
    private String rate_type_name;


    /**
     * Free text. No value of is_rate_type_name_lock stops this from being changed here.
     */
    public String getRate_type_name() {
        return rate_type_name;
    }

    public void setRate_type_name(String rate_type_name) {
        this.rate_type_name = rate_type_name;
    }

    /**
     * 0 unless set, because the field's initializer is 0.
     */
    public int getIs_rate_type_name_lock() {
        return is_rate_type_name_lock;
    }

    public void setIs_rate_type_name_lock(int is_rate_type_name_lock) {
        this.is_rate_type_name_lock = is_rate_type_name_lock;
    }

    /**
     * The explicit = 0 on the field gives the same value Java uses by default for an int. Values
     * outside 0, 1 and 2 are accepted without complaint.
     */
    public int getIs_name_lock_status() {
        return is_name_lock_status;
    }

    public void setIs_name_lock_status(int is_name_lock_status) {
        this.is_name_lock_status = is_name_lock_status;
    }

    /**
     * Lock flag with no matching designer field in this class; CashCustomerSaveInfoBean holds
     * designer_user_id.
     */
    public int getIs_designer_user_id_lock() {
        return is_designer_user_id_lock;
    }

    public void setIs_designer_user_id_lock(int is_designer_user_id_lock) {
        this.is_designer_user_id_lock = is_designer_user_id_lock;
    }

    public int getIs_profit_dept_id_lock() {
        return is_profit_dept_id_lock;
    }

    public void setIs_profit_dept_id_lock(int is_profit_dept_id_lock) {
        this.is_profit_dept_id_lock = is_profit_dept_id_lock;
    }

    public int getIs_detailed_address_lock() {
        return is_detailed_address_lock;
    }

    public void setIs_detailed_address_lock(int is_detailed_address_lock) {
        this.is_detailed_address_lock = is_detailed_address_lock;
    }

    public int getIs_floor_area_lock() {
        return is_floor_area_lock;
    }

    public void setIs_floor_area_lock(int is_floor_area_lock) {
        this.is_floor_area_lock = is_floor_area_lock;
    }

    /**
     * The getter is named isIs_ because bean introspection removes one "is" and lowercases the
     * next letter, leaving the property name is_project_approval, the same as the field.
     */
    public boolean isIs_project_approval() {
        return is_project_approval;
    }

    public void setIs_project_approval(boolean is_project_approval) {
        this.is_project_approval = is_project_approval;
    }

    /**
     * Boolean getter with the is prefix, so the derived property name is enable_sync.
     */
    public boolean isEnable_sync() {
        return enable_sync;
    }

    public void setEnable_sync(boolean enable_sync) {
        this.enable_sync = enable_sync;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The state codes are Strings, so they must be compared as text, for example "2".equals(...),
     * not against the number 2.
     */
    public String getThird_product_state() {
        return third_product_state;
    }

    public void setThird_product_state(String third_product_state) {
        this.third_product_state = third_product_state;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    /**
     * Same text-comparison rule as third_product_state; its codes follow a separate list.
     */
    public String getThird_project_state() {
        return third_project_state;
    }

    public void setThird_project_state(String third_project_state) {
        this.third_project_state = third_project_state;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    public String getProfit_dept_name() {
        return profit_dept_name;
    }

    public void setProfit_dept_name(String profit_dept_name) {
        this.profit_dept_name = profit_dept_name;
    }

    public String getProfit_dept_id() {
        return profit_dept_id;
    }

    public void setProfit_dept_id(String profit_dept_id) {
        this.profit_dept_id = profit_dept_id;
    }

    public String getProfit_dept_code() {
        return profit_dept_code;
    }

    public void setProfit_dept_code(String profit_dept_code) {
        this.profit_dept_code = profit_dept_code;
    }

    /**
     * Area is held as text, so any sum or comparison needs parsing first, and null when unset.
     */
    public String getFloor_area() {
        return floor_area;
    }

    public void setFloor_area(String floor_area) {
        this.floor_area = floor_area;
    }
}
