/*
 * Holds one ticket record: id, state and status codes, a work address, initiator and recipient
 * with their nicknames, a customer id, a reason, received and receivable amounts, link fields, a
 * sort value, audit dates and user ids, an attached CsrClient and a list of PhotoQualityBean
 * entries. Every method reads or writes one field with no checks. Amounts and dates stay strings,
 * so any arithmetic or ordering needs parsing by the caller.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class TicketBean {

    private int id;
    /**
     * state and status are two separate ints, both defaulting to 0; setting one leaves the other
     * unchanged.
     */
    private int state;
    private int work_address_id;
    private String work_address_name;
    /**
     * initiator_user_id, recipient_user_id and csr_customer_id are Strings, while add_user_id and
     * update_user_id are ints, so comparing ids across these fields needs a conversion.
     */
    private String initiator_user_id;
    private String csr_customer_id;
    private String reason;
    /**
     * received_money and receivable_money are independent strings, and no balance is derived from
     * them.
     */
    private String received_money;
    private String recipient_user_id;
    private String add_date;
    private String receivable_money;
    private int company_id;
    /**
     * link_id and link_type are stored independently, with no check that they form a valid pair.
     */
    private int link_id;
    /**
     * sort is only stored; TicketBean is not Comparable, so this class orders nothing by it.
     */
    private int sort;
    private int add_user_id;
    private String update_date;
    private int link_type;
    private int update_user_id;
    private int status;
    /**
     * csrClient is held by reference and is null until set; it is separate from csr_customer_id
     * and not kept in step with it.
     */
    private CsrClient csrClient;

    /**
     * The nicknames are stored alongside the user ids, and nothing here fills them in from those
     * ids.
     */
    private String recipient_user_nickname;
    private String initiator_user_nickname;

    /**
     * ex_variable is stored and returned as the same list reference, null until set.
     */
    private List<PhotoQualityBean> ex_variable;


    public String getRecipient_user_nickname() {
        return recipient_user_nickname;
    }

    public void setRecipient_user_nickname(String recipient_user_nickname) {
        this.recipient_user_nickname = recipient_user_nickname;
    }

    public String getInitiator_user_nickname() {
        return initiator_user_nickname;
    }

    public void setInitiator_user_nickname(String initiator_user_nickname) {
        this.initiator_user_nickname = initiator_user_nickname;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public List<PhotoQualityBean> getEx_variable() {
        return ex_variable;
    }

    public void setEx_variable(List<PhotoQualityBean> ex_variable) {
        this.ex_variable = ex_variable;
    }

    public String getRecipient_user_id() {
        return recipient_user_id;
    }

    public void setRecipient_user_id(String recipient_user_id) {
        this.recipient_user_id = recipient_user_id;
    }

    public String getReceived_money() {
        return received_money;
    }

    public void setReceived_money(String received_money) {
        this.received_money = received_money;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(int add_user_id) {
        this.add_user_id = add_user_id;
    }

    public int getLink_id() {
        return link_id;
    }

    public void setLink_id(int link_id) {
        this.link_id = link_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public String getReceivable_money() {
        return receivable_money;
    }

    public void setReceivable_money(String receivable_money) {
        this.receivable_money = receivable_money;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getWork_address_id() {
        return work_address_id;
    }

    public void setWork_address_id(int work_address_id) {
        this.work_address_id = work_address_id;
    }

    public String getInitiator_user_id() {
        return initiator_user_id;
    }

    public void setInitiator_user_id(String initiator_user_id) {
        this.initiator_user_id = initiator_user_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWork_address_name() {
        return work_address_name;
    }

    public void setWork_address_name(String work_address_name) {
        this.work_address_name = work_address_name;
    }
}
