/*
 * Holds the full record for one cash discount entry as plain mutable state, with a getter and
 * setter per field and no logic beyond storing and returning values. The outer class carries the
 * flat fields. Two nested static classes carry the structured parts: PayCustomerDisDtoBean groups
 * price and amount fields, and UseEventBean is one entry of a list of records that each carry
 * pre_status and cur_status. Nothing here validates, parses or computes anything, so every amount,
 * date and id comes back exactly as the caller set it. Setters can be called in any order, and any
 * reference field stays null until set.
 */
package com.lorlaren.common_code.pages.cash.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

/**
 * Only the default constructor exists, so every reference field starts null and status starts null
 * rather than zero; readers must null-check before use.
 */
public class CashDiscountDetailsBean {
    private String code;
    private String csr_detailed_address;
    private String add_date;
    private String remark;
    private String disc_type;
    private String update_user_id;
    /**
     * This nested object has its own reckon_amount and csr_customer_id. No code here keeps those
     * in step with the outer fields of the same names, so the two copies can differ if they are
     * set separately.
     */
    private PayCustomerDisDtoBean pay_customer_dis_dto;
    /**
     * Amounts are kept as String, so no rounding or arithmetic happens here. A caller that needs a
     * number must parse it, for example new BigDecimal("12.50"), and must handle a null or
     * non-numeric value itself.
     */
    private String reckon_amount;
    private String id;
    private String csr_name;
    private String biz_item_id;
    private String company_id;
    private String biz_group_id;
    private String audit_add_date;
    private String biz_item_name;
    private String add_user_id;
    /**
     * The list is stored and returned by reference, not copied. Adding to the list a caller passed
     * in, or to the list getRes_ids returns, changes this bean's contents too.
     */
    private List<String> res_ids;
    private String csr_phone;
    /**
     * version is a String like every id and date field here, so any comparison on it is text-based
     * unless the caller converts it.
     */
    private String version;
    private String update_date;
    private String amount_type_name;
    private String audit_user_id;
    private String user_id;
    private String disc_value;
    private String csr_customer_id;
    private String amount_type_id;
    /**
     * This is a boxed Integer, so an unset status is null. Unboxing it, as in int s = getStatus(),
     * throws NullPointerException.
     */
    private Integer status;
    /**
     * Elements are UseEventBean records. The list may be null or empty, and its order is whatever
     * order it was set in, since nothing here sorts it.
     */
    private List<UseEventBean> use_event;
    /**
     * fileBean and csrClient hold objects of other types whose content this class neither reads
     * nor fills. They sit alongside flat fields such as csr_name and csr_phone, and nothing keeps
     * the two in sync.
     */
    private AttachmentFileBean fileBean;
    private String audit_id;
    private CsrClient csrClient;
    private String add_user_name;

    public AttachmentFileBean getFileBean() {
        return fileBean;
    }

    public void setFileBean(AttachmentFileBean fileBean) {
        this.fileBean = fileBean;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public List<UseEventBean> getUse_event() {
        return use_event;
    }

    /**
     * Keeps the passed list itself, so later changes the caller makes to that list show through
     * getUse_event.
     */
    public void setUse_event(List<UseEventBean> use_event) {
        this.use_event = use_event;
    }

    public List<String> getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(List<String> res_ids) {
        this.res_ids = res_ids;
    }

    public String getAudit_id() {
        return audit_id;
    }

    public void setAudit_id(String audit_id) {
        this.audit_id = audit_id;
    }

    public String getDisc_type() {
        return disc_type;
    }

    public void setDisc_type(String disc_type) {
        this.disc_type = disc_type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public PayCustomerDisDtoBean getPay_customer_dis_dto() {
        return pay_customer_dis_dto;
    }

    public void setPay_customer_dis_dto(PayCustomerDisDtoBean pay_customer_dis_dto) {
        this.pay_customer_dis_dto = pay_customer_dis_dto;
    }

    public String getReckon_amount() {
        return reckon_amount;
    }

    public void setReckon_amount(String reckon_amount) {
        this.reckon_amount = reckon_amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCsr_name() {
        return csr_name;
    }

    public void setCsr_name(String csr_name) {
        this.csr_name = csr_name;
    }

    public String getBiz_item_id() {
        return biz_item_id;
    }

    public void setBiz_item_id(String biz_item_id) {
        this.biz_item_id = biz_item_id;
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

    public String getAudit_add_date() {
        return audit_add_date;
    }

    public void setAudit_add_date(String audit_add_date) {
        this.audit_add_date = audit_add_date;
    }

    public String getBiz_item_name() {
        return biz_item_name;
    }

    public void setBiz_item_name(String biz_item_name) {
        this.biz_item_name = biz_item_name;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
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

    public String getAudit_user_id() {
        return audit_user_id;
    }

    public void setAudit_user_id(String audit_user_id) {
        this.audit_user_id = audit_user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDisc_value() {
        return disc_value;
    }

    public void setDisc_value(String disc_value) {
        this.disc_value = disc_value;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    /**
     * Because this class is static, an instance can exist without an outer
     * CashDiscountDetailsBean; the two are linked only through setPay_customer_dis_dto.
     */
    public static class PayCustomerDisDtoBean {
        /**
         * receivable_amount, max_discount_amount, reckon_amount, design_price, applied_des_price
         * and project_total_price are all Strings. No code checks any of them against
         * max_discount_amount, so any such limit must be applied where the values are used.
         */
        private String receivable_amount;
        private String max_discount_amount;
        private String reckon_amount;
        /**
         * This is the only non-String field here; it is boxed, so it is null when unset.
         */
        private Integer biz_type;
        private String design_price;
        private String applied_des_price;
        private String csr_customer_id;
        private String project_total_price;

        public String getReceivable_amount() {
            return receivable_amount;
        }

        public void setReceivable_amount(String receivable_amount) {
            this.receivable_amount = receivable_amount;
        }

        public String getMax_discount_amount() {
            return max_discount_amount;
        }

        public void setMax_discount_amount(String max_discount_amount) {
            this.max_discount_amount = max_discount_amount;
        }

        public String getReckon_amount() {
            return reckon_amount;
        }

        public void setReckon_amount(String reckon_amount) {
            this.reckon_amount = reckon_amount;
        }

        public Integer getBiz_type() {
            return biz_type;
        }

        public void setBiz_type(Integer biz_type) {
            this.biz_type = biz_type;
        }

        public String getDesign_price() {
            return design_price;
        }

        public void setDesign_price(String design_price) {
            this.design_price = design_price;
        }

        public String getApplied_des_price() {
            return applied_des_price;
        }

        public void setApplied_des_price(String applied_des_price) {
            this.applied_des_price = applied_des_price;
        }

        public String getCsr_customer_id() {
            return csr_customer_id;
        }

        public void setCsr_customer_id(String csr_customer_id) {
            this.csr_customer_id = csr_customer_id;
        }

        public String getProject_total_price() {
            return project_total_price;
        }

        public void setProject_total_price(String project_total_price) {
            this.project_total_price = project_total_price;
        }
    }

    /**
     * One entry of use_event. Unlike the outer class, its ids and statuses are primitive int, so
     * unset values read as 0 instead of null, and an unset value cannot be told apart from a real
     * 0.
     */
    public static class UseEventBean {
        private String add_date;
        private int company_id;
        private int update_user_id;
        /**
         * This is an int while the outer id is a String, so matching an event to its parent needs
         * a conversion. For example, Integer.parseInt(getId()) throws NumberFormatException on
         * null or non-numeric text.
         */
        private int disc_id;
        private String remark;
        private int id;
        private int add_user_id;
        private String update_date;
        /**
         * pre_status and cur_status are two plain ints with no rule tying them together. Nothing
         * here checks that they differ or that they match the outer status.
         */
        private int pre_status;
        private int cur_status;
        private int record_id;

        public int getCur_status() {
            return cur_status;
        }

        public void setCur_status(int cur_status) {
            this.cur_status = cur_status;
        }

        public int getRecord_id() {
            return record_id;
        }

        public void setRecord_id(int record_id) {
            this.record_id = record_id;
        }

        public int getPre_status() {
            return pre_status;
        }

        public void setPre_status(int pre_status) {
            this.pre_status = pre_status;
        }

        /**
         * add_date and update_date are Strings here too, so a caller that orders events by time
         * must parse them in whatever format they hold.
         */
        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public int getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(int update_user_id) {
            this.update_user_id = update_user_id;
        }

        public int getDisc_id() {
            return disc_id;
        }

        public void setDisc_id(int disc_id) {
            this.disc_id = disc_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(int add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }
    }
}
