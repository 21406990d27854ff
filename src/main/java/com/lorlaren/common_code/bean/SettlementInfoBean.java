/*
 * Holds one settlement record as plain mutable state: each value sits in a private field reached
 * only through a matching getter and setter, with no validation, conversion or derived values
 * between them. Nearly all scalars, including amounts, periods and dates, are kept as strings, so
 * any arithmetic or date handling happens in the caller after parsing. Two nested holders carry
 * plan-side and apply-side agent data, and the attachment lists hold elements of a type nested in
 * SettlementDetailBean. Field names keep their snake_case spelling and the accessors mirror it,
 * for example getBill_id for bill_id.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SettlementInfoBean {

    /**
     * The only primitive field. It starts at 0 rather than null when never set, so a reader cannot
     * tell an unset state from an explicit 0 without other context.
     */
    private int state;
    /**
     * This is stored apart from the company_id values inside plan_agent_vo and apply_agent_vo. The
     * three are set independently and nothing here keeps them in step.
     */
    private String company_id;
    private String link_id;
    private String add_user_id;
    private String bill_state;
    private String bill_code;
    private String add_date;
    private String title;
    private String state_date;
    private String state_name;
    private String sub_state_name;
    /**
     * total_periods and periods are both text. Neither setter compares them, so any rule such as
     * periods not exceeding total_periods must be checked by callers after parsing.
     */
    private String total_periods;
    private String bill_state_name;
    private String periods;
    private String total_supplier_purchase_price;
    private String supplier_company_name;
    private String id;
    private String bill_add_date;
    private String supplier_company_id;
    /**
     * Money values such as amount, bill_amount and total_supplier_purchase_price are kept only as
     * strings. Summing or comparing them needs parsing first, and a null or non-numeric value
     * surfaces as an error in the caller, not here.
     */
    private String amount;
    private String sub_state;
    private String bill_amount;
    private String bill_id;
    private PlanAgentVoBean plan_agent_vo;
    /**
     * Both attachment lists are held by reference. The setter stores the caller's list object and
     * the getter hands back that same object, so a change made through either side shows in the
     * other. A list that was never set stays null rather than empty.
     */
    private List<SettlementDetailBean.AttachmentBean> apply_attachment;
    private List<SettlementDetailBean.AttachmentBean> indenture_attachment;
    private ApplyAgentVoBean apply_agent_vo;
    /**
     * This list follows the same by-reference rule as the attachment lists: setting null stores
     * null, and no copy is made.
     */
    private List<String> item_brand_ids;
    private String add_user_name;

    public String getSupplier_company_name() {
        return supplier_company_name;
    }

    /**
     * As with every setter in this class, the value is assigned as given, with no null, blank or
     * format check.
     */
    public void setSupplier_company_name(String supplier_company_name) {
        this.supplier_company_name = supplier_company_name;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getTotal_periods() {
        return total_periods;
    }

    public void setTotal_periods(String total_periods) {
        this.total_periods = total_periods;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState_date() {
        return state_date;
    }

    public void setState_date(String state_date) {
        this.state_date = state_date;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns 0 for a bean whose state was never assigned, because of the int default.
     */
    public int getState() {
        return state;
    }

    /**
     * Accepts any int. No range of valid states is enforced here.
     */
    public void setState(int state) {
        this.state = state;
    }

    public List<SettlementDetailBean.AttachmentBean> getApply_attachment() {
        return apply_attachment;
    }

    public void setApply_attachment(List<SettlementDetailBean.AttachmentBean> apply_attachment) {
        this.apply_attachment = apply_attachment;
    }

    public List<SettlementDetailBean.AttachmentBean> getIndenture_attachment() {
        return indenture_attachment;
    }

    public void setIndenture_attachment(List<SettlementDetailBean.AttachmentBean> indenture_attachment) {
        this.indenture_attachment = indenture_attachment;
    }

    public String getBill_state_name() {
        return bill_state_name;
    }

    public void setBill_state_name(String bill_state_name) {
        this.bill_state_name = bill_state_name;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getSub_state_name() {
        return sub_state_name;
    }

    public void setSub_state_name(String sub_state_name) {
        this.sub_state_name = sub_state_name;
    }

    public ApplyAgentVoBean getApply_agent_vo() {
        return apply_agent_vo;
    }

    public void setApply_agent_vo(ApplyAgentVoBean apply_agent_vo) {
        this.apply_agent_vo = apply_agent_vo;
    }

    public String getSub_state() {
        return sub_state;
    }

    public void setSub_state(String sub_state) {
        this.sub_state = sub_state;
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

    public String getBill_state() {
        return bill_state;
    }

    public void setBill_state(String bill_state) {
        this.bill_state = bill_state;
    }

    public String getTotal_supplier_purchase_price() {
        return total_supplier_purchase_price;
    }

    public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
        this.total_supplier_purchase_price = total_supplier_purchase_price;
    }

    public List<String> getItem_brand_ids() {
        return item_brand_ids;
    }

    public void setItem_brand_ids(List<String> item_brand_ids) {
        this.item_brand_ids = item_brand_ids;
    }

    public String getBill_add_date() {
        return bill_add_date;
    }

    public void setBill_add_date(String bill_add_date) {
        this.bill_add_date = bill_add_date;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public PlanAgentVoBean getPlan_agent_vo() {
        return plan_agent_vo;
    }

    public void setPlan_agent_vo(PlanAgentVoBean plan_agent_vo) {
        this.plan_agent_vo = plan_agent_vo;
    }

    /**
     * Static nested holder for plan-side agent data. It carries a single company id and can be
     * created without an enclosing SettlementInfoBean.
     */
    public static class PlanAgentVoBean {
        private String company_id;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }
    }

    /**
     * Apply-side agent data with its own apply_date, company_id and add_user_id. These are
     * distinct from the same-named top-level fields, so a setter on one never changes the other.
     */
    public static class ApplyAgentVoBean {
        /**
         * The apply date is kept as an unparsed string, the same way the top-level dates are.
         */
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
     * Plain holder for one attachment's image URL, type, id and name. All four are strings with no
     * checks. It is a different type from the SettlementDetailBean.AttachmentBean elements held by
     * apply_attachment and indenture_attachment.
     */
    public static class ApplyAttachmentBean {
        private String img_url;
        /**
         * att_type is free text. No set of allowed types is enforced by this class.
         */
        private String att_type;
        private String att_id;
        private String att_name;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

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
