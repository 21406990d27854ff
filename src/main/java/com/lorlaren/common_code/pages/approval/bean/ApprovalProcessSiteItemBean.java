/*
 * Holds one approval process entry as fifteen text fields, each with a plain getter and setter. No
 * method checks, converts or links values. Each setter stores its argument unchanged and each
 * getter returns it, so every field starts as null and can be set back to null. The accessor names
 * keep the underscored field names, so bean introspection exposes properties such as add_date and
 * process_no.
 */
package com.lorlaren.common_code.pages.approval.bean;

public class ApprovalProcessSiteItemBean {
    /**
     * Both date fields are plain strings and nothing here parses or validates their format, so
     * comparing them orders text, not time.
     */
    private String add_date;
    private String company_id;
    /**
     * sort is also text, so a string comparison puts "10" before "9"; numeric ordering needs the
     * value parsed first.
     */
    private String sort;
    private String add_user_id;
    private String form_struct_id;
    private String update_date;
    private String des;
    /**
     * latest_version is kept as a string beside id and process_no, and no code here ties these
     * together or checks them against other records.
     */
    private String latest_version;
    private String update_user_id;
    private String name;
    private String process_type;
    private String id;
    private String process_no;
    private String tag;
    private String status;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getForm_struct_id() {
        return form_struct_id;
    }

    public void setForm_struct_id(String form_struct_id) {
        this.form_struct_id = form_struct_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLatest_version() {
        return latest_version;
    }

    public void setLatest_version(String latest_version) {
        this.latest_version = latest_version;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProcess_type() {
        return process_type;
    }

    public void setProcess_type(String process_type) {
        this.process_type = process_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcess_no() {
        return process_no;
    }

    public void setProcess_no(String process_no) {
        this.process_no = process_no;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Any string is accepted for status; no set of allowed values is enforced here.
     */
    public void setStatus(String status) {
        this.status = status;
    }


}
