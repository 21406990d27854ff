/*
 * Holds one page of cash receipt records as plain data. The outer object carries the paging flags
 * and counters plus the list of records. The nested ItemsBean carries the fields of one record
 * together with an attached CsrClient. No method computes anything: each accessor only reads or
 * writes its own field, so the paging values agree with each other only if whoever fills the
 * object sets them together. Amounts and dates are kept as strings, and lists are stored by
 * reference, so parsing and copying are left to the callers.
 */
package com.lorlaren.common_code.pages.cash.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

/**
 * Field names use snake_case and are kept as they stand. Renaming a field also renames its getter
 * and setter, so every caller of those accessors would need the same change.
 */
public class CashListBean {

    /**
     * Both page flags are Boolean objects, so they read as null until set. Unboxing one straight
     * into a boolean then throws NullPointerException.
     */
    private Boolean has_previous_page;
    private Boolean has_next_page;
    /**
     * The counters below are primitive int. An object that was never filled reports 0 for
     * total_num, total_page, current_page and page_size rather than null, so 0 can't be told apart
     * from an unset value.
     */
    private int total_num;
    private int total_page;
    /**
     * Null until setItems is called, so code that loops over getItems() must check for null first.
     */
    private List<ItemsBean> items;
    private int current_page;
    private int page_size;

    public Boolean getHas_previous_page() {
        return has_previous_page;
    }

    public void setHas_previous_page(Boolean has_previous_page) {
        this.has_previous_page = has_previous_page;
    }

    public Boolean getHas_next_page() {
        return has_next_page;
    }

    public void setHas_next_page(Boolean has_next_page) {
        this.has_next_page = has_next_page;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getItems().
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Returns whatever was set. Nothing here checks it against total_page, so a value above
     * total_page is stored and returned as is.
     */
    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * One cash receipt record. Most fields are strings, including amounts and dates, while status,
     * type, show_type and is_owner_visible are numeric. The csrClient reference is declared at the
     * end of the class, after its accessors.
     */
    public static class ItemsBean {
        //添加日期
        private String add_date;
        //添加人
        private String add_user_id;
        //添加人名称
        private String add_user_name;
        //是否可抵扣
        private String allow_offset;
        //金额
        private String amount;
        //金额分类id
        private String amount_type_id;
        //金额分类名称
        private String amount_type_name;
        //业务单号
        private String biz_code;
        //业务模块group id
        private String biz_group_id;
        //业务模块项id
        private String biz_item_id;
        //业务模块项名称
        private String biz_item_name;
        //公司id
        private String company_id;
        //当前金额
        private String cur_amount;
        //折扣金额
        private String discount_amount;
        //折扣记录ID
        private String discount_record_id;
        //计算公式
        private String formula_content;
        //主键ID
        private String id;
        //支付方式ID
        private String pay_type_id;
        //支付方式
        private String pay_type_name;
        //进程id
        private String process_instance_id;
        //入账时间
        private String rec_time;
        //备注
        private String remark;
        //收款资源ID
        private List<String> res_ids;
        //流水号
        private String serial_num;
        //客户id
        private String csr_customer_id;
        //客户名称
        private String csr_name;
        //客户手机号
        private String csr_phone;
        //客户编号
        private String csr_code;
        //客户地址
        private String csr_detailed_address;
        //线索code
        private String csr_clue_code;
        //排序
        private String sort;
        //销帐码
        private String write_off_code;
        //状态 -1失败 0待审核 1审核通过 2已删除 3 审核中
        private Integer status;
        //金额类型（1普通 2折扣 3押金 4设计费）
        private int type;
        //版本号
        private String version;
        //线下线索抵扣
        private String transfer_code;
        //标签
        private String tag;
        //更新时间
        private String update_date;
        //编辑人
        private String update_user_id;
        //账号id
        private String user_id;
        /**
         * Integer rather than int, so it stays null when unset.
         */
        private Integer show_type;

        //财务管理是否客户可见，0不可见1可见
        private int is_owner_visible;

        /**
         * Backed by an int, so an unset value reads as 0, which the field's comment lists as not
         * visible.
         */
        public int getIs_owner_visible() {
            return is_owner_visible;
        }

        public void setIs_owner_visible(int is_owner_visible) {
            this.is_owner_visible = is_owner_visible;
        }

        public Integer getShow_type() {
            return show_type;
        }

        public void setShow_type(Integer show_type) {
            this.show_type = show_type;
        }

        public String getAdd_user_name() {
            return add_user_name;
        }

        public void setAdd_user_name(String add_user_name) {
            this.add_user_name = add_user_name;
        }

        /**
         * Dates are held as raw strings with no parsing or format check here, so sorting or
         * comparing them needs the caller to parse them first.
         */
        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getCsr_detailed_address() {
            return csr_detailed_address;
        }

        public void setCsr_detailed_address(String csr_detailed_address) {
            this.csr_detailed_address = csr_detailed_address;
        }

        /**
         * Another amount kept as a string. Null here means it was never set, not zero.
         */
        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the int field boxed, so it never returns null. An unset record gives 0, which is
         * none of the listed type codes 1 to 4.
         */
        public Integer getType() {
            return type;
        }

        /**
         * The parameter is an Integer but the field is an int, so setType(null) throws
         * NullPointerException on unboxing. setType(3) stores 3, which the field's comment lists
         * as a deposit.
         */
        public void setType(Integer type) {
            this.type = type;
        }

        public String getProcess_instance_id() {
            return process_instance_id;
        }

        public void setProcess_instance_id(String process_instance_id) {
            this.process_instance_id = process_instance_id;
        }

        public String getDiscount_record_id() {
            return discount_record_id;
        }

        public void setDiscount_record_id(String discount_record_id) {
            this.discount_record_id = discount_record_id;
        }

        public String getAllow_offset() {
            return allow_offset;
        }

        public void setAllow_offset(String allow_offset) {
            this.allow_offset = allow_offset;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getPay_type_id() {
            return pay_type_id;
        }

        public void setPay_type_id(String pay_type_id) {
            this.pay_type_id = pay_type_id;
        }

        /**
         * The record's id is a String here, while CashModelTypeListBean.ItemsBean uses an Integer
         * id. An equals check between ids from the two classes is therefore always false unless
         * one side is converted first.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getCsr_name() {
            return csr_name;
        }

        public void setCsr_name(String csr_name) {
            this.csr_name = csr_name;
        }

        public String getRec_time() {
            return rec_time;
        }

        public void setRec_time(String rec_time) {
            this.rec_time = rec_time;
        }

        public String getBiz_item_id() {
            return biz_item_id;
        }

        public void setBiz_item_id(String biz_item_id) {
            this.biz_item_id = biz_item_id;
        }

        /**
         * Amounts are strings, so any sum or comparison needs parsing by the caller. For example,
         * "100.50" and "100.5" are different strings but the same amount.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBiz_code() {
            return biz_code;
        }

        public void setBiz_code(String biz_code) {
            this.biz_code = biz_code;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getBiz_group_id() {
            return biz_group_id;
        }

        public void setBiz_group_id(String biz_group_id) {
            this.biz_group_id = biz_group_id;
        }

        public String getFormula_content() {
            return formula_content;
        }

        public void setFormula_content(String formula_content) {
            this.formula_content = formula_content;
        }

        public String getBiz_item_name() {
            return biz_item_name;
        }

        public void setBiz_item_name(String biz_item_name) {
            this.biz_item_name = biz_item_name;
        }

        /**
         * Held as a string separately from amount. Nothing here keeps the two in step, so setting
         * one leaves the other unchanged.
         */
        public String getCur_amount() {
            return cur_amount;
        }

        public void setCur_amount(String cur_amount) {
            this.cur_amount = cur_amount;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getTransfer_code() {
            return transfer_code;
        }

        public void setTransfer_code(String transfer_code) {
            this.transfer_code = transfer_code;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getSerial_num() {
            return serial_num;
        }

        public void setSerial_num(String serial_num) {
            this.serial_num = serial_num;
        }

        public String getCsr_phone() {
            return csr_phone;
        }

        public void setCsr_phone(String csr_phone) {
            this.csr_phone = csr_phone;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getAmount_type_name() {
            return amount_type_name;
        }

        public void setAmount_type_name(String amount_type_name) {
            this.amount_type_name = amount_type_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public void setPay_type_name(String pay_type_name) {
            this.pay_type_name = pay_type_name;
        }

        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<String> getRes_ids() {
            return res_ids;
        }

        /**
         * Stores the caller's list reference, so later edits to that list show through
         * getRes_ids().
         */
        public void setRes_ids(List<String> res_ids) {
            this.res_ids = res_ids;
        }

        public String getWrite_off_code() {
            return write_off_code;
        }

        public void setWrite_off_code(String write_off_code) {
            this.write_off_code = write_off_code;
        }

        public String getCsr_customer_id() {
            return csr_customer_id;
        }

        public void setCsr_customer_id(String csr_customer_id) {
            this.csr_customer_id = csr_customer_id;
        }

        public String getAmount_type_id() {
            return amount_type_id;
        }

        public void setAmount_type_id(String amount_type_id) {
            this.amount_type_id = amount_type_id;
        }

        /**
         * Unlike getType, this can return null because the field is an Integer. Compare it with
         * equals, or check for null before unboxing.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getCsr_clue_code() {
            return csr_clue_code;
        }

        public void setCsr_clue_code(String csr_clue_code) {
            this.csr_clue_code = csr_clue_code;
        }

        public String getCsr_code() {
            return csr_code;
        }

        public void setCsr_code(String csr_code) {
            this.csr_code = csr_code;
        }

        /**
         * Returns the CsrClient held by this record, which is null until setCsrClient is called.
         */
        public CsrClient getCsrClient() {
            return csrClient;
        }

        public void setCsrClient(CsrClient csrClient) {
            this.csrClient = csrClient;
        }

        /**
         * Declared after the accessors that use it, which Java allows for fields. Its default is
         * null.
         */
        private CsrClient csrClient;

    }
}
