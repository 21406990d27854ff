/*
 * Mutable data holder for one settlement payment record, with nested holders for the applying
 * agent, the planning agent and attachment entries. Each accessor only reads or writes its own
 * field, with no validation, conversion or derived values. Unset fields keep Java defaults: null
 * for references, 0 for bill_state and false for isSelect. Gson's @SerializedName on
 * PlanAgentVoBean ties two JSON keys to differently named fields, while the other fields carry no
 * annotation. Lists are held by reference, so a caller that mutates a returned list changes the
 * bean's contents.
 */
package com.lorlaren.common_code.bean;

import com.google.gson.annotations.SerializedName;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class SettlementPaymentBean {

    /**
     * Numeric state code. bill_state_name holds a separate text label, and the bean never keeps
     * the two in step, so setting one leaves the other unchanged.
     */
    private int bill_state;
    /**
     * Held apart from fileList and apply_attachment. Each list has its own accessors, so filling
     * one leaves the others null.
     */
    private List<AttachmentFileBean> attachmentFileBeans;
    private ApplyAgentVoBean apply_agent_vo;
    private String state_date;
    private String id;
    private String code;
    private String add_date;
    private String company_id;
    private String remark;
    private PlanAgentVoBean plan_agent_vo;
    private String title;

    private String add_user_id;
    private String bill_add_date;
    private String sub_state;
    private String state_name;
    private String item_brand_name;
    private String supplier_company_id;
    private String supplier_company_name;
    /**
     * Stored as text rather than a number, so callers must parse it before arithmetic and handle
     * null or non-numeric values themselves.
     */
    private String amount;
    /**
     * periods and total_periods are both Strings that the bean never compares, so a pair such as
     * "3" and "2" is stored as given.
     */
    private String periods;
    private String total_periods;
    private String link_id;
    private String bill_state_name;

    public int getBill_state() {
        return bill_state;
    }

    public void setBill_state(int bill_state) {
        this.bill_state = bill_state;
    }

    /**
     * Returns the stored list itself, not a copy, and gives null until the list has been set.
     */
    public List<AttachmentFileBean> getAttachmentFileBeans() {
        return attachmentFileBeans;
    }

    public void setAttachmentFileBeans(List<AttachmentFileBean> attachmentFileBeans) {
        this.attachmentFileBeans = attachmentFileBeans;
    }

    public ApplyAgentVoBean getApply_agent_vo() {
        return apply_agent_vo;
    }

    public void setApply_agent_vo(ApplyAgentVoBean apply_agent_vo) {
        this.apply_agent_vo = apply_agent_vo;
    }

    public String getState_date() {
        return state_date;
    }

    public void setState_date(String state_date) {
        this.state_date = state_date;
    }

    public String getItem_brand_name() {
        return item_brand_name;
    }

    public void setItem_brand_name(String item_brand_name) {
        this.item_brand_name = item_brand_name;
    }

    /**
     * Reads item_brand_ids, which is declared further down; a Java field is visible across its
     * whole class whatever its declaration order.
     */
    public List<String> getItem_brand_ids() {
        return item_brand_ids;
    }

    public void setItem_brand_ids(List<String> item_brand_ids) {
        this.item_brand_ids = item_brand_ids;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public String getTotal_periods() {
        return total_periods;
    }

    public void setTotal_periods(String total_periods) {
        this.total_periods = total_periods;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    /**
     * Holds a CsrClient from the client pages package; the bean only stores and returns the
     * reference.
     */
    private CsrClient csrClient;

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public String getBill_state_name() {
        return bill_state_name;
    }

    public void setBill_state_name(String bill_state_name) {
        this.bill_state_name = bill_state_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Kept separately from item_brand_name; the bean does not derive one from the other.
     */
    private List<String> item_brand_ids;

    private List<AttachmentFileBean> fileList;

    public List<AttachmentFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<AttachmentFileBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Selection flag with bean-style accessors isSelect and setSelect; it is false until set.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getBill_add_date() {
        return bill_add_date;
    }

    public void setBill_add_date(String bill_add_date) {
        this.bill_add_date = bill_add_date;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getSupplier_company_name() {
        return supplier_company_name;
    }

    public void setSupplier_company_name(String supplier_company_name) {
        this.supplier_company_name = supplier_company_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSub_state() {
        return sub_state;
    }

    public void setSub_state(String sub_state) {
        this.sub_state = sub_state;
    }

    public PlanAgentVoBean getPlan_agent_vo() {
        return plan_agent_vo;
    }

    public void setPlan_agent_vo(PlanAgentVoBean plan_agent_vo) {
        this.plan_agent_vo = plan_agent_vo;
    }

    /**
     * Each entry carries att_id, att_name and att_type as plain strings.
     */
    private List<ApplyAttachmentBean> apply_attachment;

    public List<ApplyAttachmentBean> getApply_attachment() {
        return apply_attachment;
    }

    public void setApply_attachment(List<ApplyAttachmentBean> apply_attachment) {
        this.apply_attachment = apply_attachment;
    }

    /**
     * Planning-agent details. Gson writes and reads the two annotated fields below under the keys
     * "add_user_id" and "company_id". Renaming those fields therefore keeps the JSON shape, while
     * changing the annotation values changes it.
     */
    public static class PlanAgentVoBean {

        @SerializedName("add_user_id")
        private String add_user_idX;
        @SerializedName("company_id")
        private String company_idX;
        /**
         * plan_date has no annotation, so Gson takes its key from the field name under its default
         * naming.
         */
        private String plan_date;

        public String getCompany_idX() {
            return company_idX;
        }

        public void setCompany_idX(String company_idX) {
            this.company_idX = company_idX;
        }

        public String getAdd_user_idX() {
            return add_user_idX;
        }

        public void setAdd_user_idX(String add_user_idX) {
            this.add_user_idX = add_user_idX;
        }

        public String getPlan_date() {
            return plan_date;
        }

        public void setPlan_date(String plan_date) {
            this.plan_date = plan_date;
        }
    }

    public static class ApplyAgentVoBean {

        private String apply_date;
        private String company_id;
        private String add_user_id;

        public String getApply_date() {
            return apply_date;
        }

        public void setApply_date(String apply_date) {
            this.apply_date = apply_date;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }
    }

    /**
     * Describes one attachment by id, name and type, all kept as strings with no check on their
     * values.
     */
    public static class ApplyAttachmentBean {

        private String att_id;
        private String att_name;
        private String att_type;

        public String getAtt_type() {
            return att_type;
        }

        public void setAtt_type(String att_type) {
            this.att_type = att_type;
        }

        public String getAtt_id() {
            return att_id;
        }

        public void setAtt_id(String att_id) {
            this.att_id = att_id;
        }

        public String getAtt_name() {
            return att_name;
        }

        public void setAtt_name(String att_name) {
            this.att_name = att_name;
        }
    }
}
