/*
 * Carries a report request for one customer: a type, a list of item ids and the attachments as a
 * String array. It has plain getters and setters with no checks; DataAzBean in WoodReportItemBean
 * has the same type and item fields but keeps its attachments as a List.
 */
package com.lorlaren.common_code.pages.scm.wood.bean;

import java.util.List;

public class AzReportParam {

    private String csr_customer_id;
    private String s_type;
    private List<String> item_ids;
    private String[] attachment;

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getS_type() {
        return s_type;
    }

    public void setS_type(String s_type) {
        this.s_type = s_type;
    }

    public List<String> getItem_ids() {
        return item_ids;
    }

    public void setItem_ids(List<String> item_ids) {
        this.item_ids = item_ids;
    }

    public String[] getAttachment() {
        return attachment;
    }

    public void setAttachment(String[] attachment) {
        this.attachment = attachment;
    }
}
