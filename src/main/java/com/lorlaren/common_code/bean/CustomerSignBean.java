/*
 * Pairs a customer id string with a CsrClient object. Both are stored and returned as given, and
 * both are null until their setters run.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

public class CustomerSignBean {

    private String csr_customer_id;
    private CsrClient csrClient;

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
