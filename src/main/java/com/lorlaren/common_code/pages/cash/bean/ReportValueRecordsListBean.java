/*
 * Holds one report value record for a customer: id, amount, amount type name, detail, remark, add
 * date, the adding user's id and a DynamicUser for that user, the customer's id and a CsrClient.
 * Compared with ReportValueListBean it adds detail, remark and the adding-user fields and has no
 * link_des. Each field has a plain getter and setter, and amount and date stay unparsed strings.
 */
package com.lorlaren.common_code.pages.cash.bean;

import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

public class ReportValueRecordsListBean {

    private String id;
    private String amount;
    private String amount_type_name;
    private String detail;
    private String remark;
    private String add_date;
    /**
     * The user's id and the user object are set independently; nothing in this bean ties
     * add_user_id to add_user_info.
     */
    private String add_user_id;
    /**
     * Null unless setAdd_user_info is called, even when add_user_id is set.
     */
    private DynamicUser add_user_info;
    private String csr_customer_id;
    /**
     * Like add_user_info, a nested object that stays null until set, separate from
     * csr_customer_id.
     */
    private CsrClient csrClient;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_type_name() {
        return amount_type_name;
    }

    public void setAmount_type_name(String amount_type_name) {
        this.amount_type_name = amount_type_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public DynamicUser getAdd_user_info() {
        return add_user_info;
    }

    public void setAdd_user_info(DynamicUser add_user_info) {
        this.add_user_info = add_user_info;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }
}
