/*
 * Holds one price attachment record as plain string fields, plus the AttachmentFileBean for its
 * file. Getters and setters only read and write fields, with no checks or parsing, so dates and
 * is_delete stay as strings. Every field starts as null until set.
 */
package com.lorlaren.common_code.pages.attachment.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;

public class PriceAttachmentBean {

    /**
     * Stored as a string exactly as received; nothing here parses it as a date.
     */
    private String add_data;
    private String add_user_id;
    private String bill_id;
    private String company_id;
    private String id;
    private String res_id;
    private String res_name;
    private String res_type;
    private String update_date;
    private String update_user_id;
    /**
     * Kept as a string. Any comparison against a deleted marker happens wherever the bean is read.
     */
    private String is_delete;
    private String update_user_name;
    // 附件对应的文件信息
    private AttachmentFileBean fileBean;

    public AttachmentFileBean getFileBean() {
        return fileBean;
    }

    public void setFileBean(AttachmentFileBean fileBean) {
        this.fileBean = fileBean;
    }

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getRes_type() {
        return res_type;
    }

    public void setRes_type(String res_type) {
        this.res_type = res_type;
    }

    public String getAdd_data() {
        return add_data;
    }

    public void setAdd_data(String add_data) {
        this.add_data = add_data;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    /**
     * The value passed in is stored in update_user_id even though the parameter is spelled
     * updata_user_id.
     */
    public void setUpdate_user_id(String updata_user_id) {
        this.update_user_id = updata_user_id;
    }

    public String getRes_id() {
        return res_id;
    }

    public void setRes_id(String res_id) {
        this.res_id = res_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRes_name() {
        return res_name;
    }

    public void setRes_name(String res_name) {
        this.res_name = res_name;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }
}
