/*
 * Data holder for one assignment entry: adding and agent user ids, a deadline and update date as
 * strings, the linked client record and customer id, and a nested holder carrying a reason.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

public class AssignListResponseBean {

    /**
     * User ids are strings; compare them with equals.
     */
    private String add_user_id;
    private String agent_user_id;
    /**
     * The client object and csr_customer_id are set separately; nothing keeps them consistent.
     */
    private CsrClient csrClient;
    /**
     * Deadline is an unparsed string; ordering or overdue checks must parse it first.
     */
    private String deadline;
    /**
     * Nested object that stays null when not set, so check it before calling getReason.
     */
    private OrderVariableBean order_variable;
    private String update_date;
    private String id;
    private String csr_customer_id;

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getAgent_user_id() {
        return agent_user_id;
    }

    public void setAgent_user_id(String agent_user_id) {
        this.agent_user_id = agent_user_id;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public OrderVariableBean getOrder_variable() {
        return order_variable;
    }

    public void setOrder_variable(OrderVariableBean order_variable) {
        this.order_variable = order_variable;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    /**
     * Wraps only a reason string and has no other fields.
     */
    public static class OrderVariableBean {

        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
