/*
 * Pairs a customer id String with an IdNamePairBean reference. Both fields are public, so code can
 * read or write them directly as well as through the accessors.
 */
package com.lorlaren.common_code.bean;

public class CsrAndIdNamePairBean {

    public String csr_customer_id;
    public IdNamePairBean idNamePairBean;

    public IdNamePairBean getIdNamePairBean() {
        return idNamePairBean;
    }

    public void setIdNamePairBean(IdNamePairBean idNamePairBean) {
        this.idNamePairBean = idNamePairBean;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }
}
