/*
 * Plain mutable holder for one attached resource on a bill: the bill id plus the resource's id,
 * name and type, all kept as strings with no checks, so any of them may be null until its setter
 * runs.
 */
package com.lorlaren.common_code.pages.attachment.bean;

public class PriceAttachmentUpdateFileBean {

    private String bill_id;
    private String res_id;
    private String res_name;
    private String res_type;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getRes_id() {
        return res_id;
    }

    public void setRes_id(String res_id) {
        this.res_id = res_id;
    }

    public String getRes_name() {
        return res_name;
    }

    public void setRes_name(String res_name) {
        this.res_name = res_name;
    }

    public String getRes_type() {
        return res_type;
    }

    public void setRes_type(String res_type) {
        this.res_type = res_type;
    }
}
