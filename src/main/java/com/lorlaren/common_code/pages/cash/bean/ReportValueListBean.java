/*
 * Holds one report value entry for a customer: id, amount, amount type name, a link description,
 * add date and the customer's id, plus a CsrClient object. Amount and date are plain strings, so
 * any parsing of numbers or dates is left to whoever reads them. Every field has a plain getter
 * and setter.
 */
package com.lorlaren.common_code.pages.cash.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

public class ReportValueListBean {

    private String id;
    private String amount;
    private String amount_type_name;
    private String link_des;
    private String add_date;
    /**
     * Only an id; the related client object is held separately in csrClient, and nothing here
     * keeps the two in step.
     */
    private String csr_customer_id;
    /**
     * The only nested object in this bean; it stays null unless setCsrClient is called.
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

    public String getLink_des() {
        return link_des;
    }

    public void setLink_des(String link_des) {
        this.link_des = link_des;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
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
