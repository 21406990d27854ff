/*
 * Pairs a bill id and a company id, both kept as strings, with a list of labels. The list is
 * stored as given, so an unset filter reads back null rather than an empty list.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class LabelFilterParam {

    private String bill_id;
    private String company_id;
    private List<String> labels;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
