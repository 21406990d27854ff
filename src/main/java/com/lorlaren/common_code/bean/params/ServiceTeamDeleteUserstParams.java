/*
 * Holds a customer id, a list of record id strings and a remove_opr_type string behind plain
 * getters and setters.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class ServiceTeamDeleteUserstParams {
    private String csr_customer_id;
    /**
     * Duplicate or empty ids are kept as given, because nothing here filters or de-duplicates the
     * list.
     */
    private List<String> record_ids;
    private String remove_opr_type;

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public List<String> getRecord_ids() {
        return record_ids;
    }

    public void setRecord_ids(List<String> record_ids) {
        this.record_ids = record_ids;
    }

    public String getRemove_opr_type() {
        return remove_opr_type;
    }

    public void setRemove_opr_type(String remove_opr_type) {
        this.remove_opr_type = remove_opr_type;
    }
}
