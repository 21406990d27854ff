/*
 * Holds one approval item's details as twenty-three text fields, three lists of id strings and a
 * list of AttachmentFileBean entries, each with a getter and setter. Every setter stores the given
 * reference unchanged and every getter hands it back. The lists are therefore shared with the
 * caller rather than copied, so a later change made through either side is seen by both. Nothing
 * here validates, defaults or relates fields, so all of them start as null.
 */
package com.lorlaren.common_code.pages.approval.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;

import java.util.List;

public class ApprovalProductDetailsBean {
    /**
     * Unlike the other fields this name is camelCase, so introspection exposes it as
     * attachmentFileBeans while the other properties keep their underscores; because the list is
     * held by reference, adding to the returned list changes this bean's contents.
     */
    private List<AttachmentFileBean> attachmentFileBeans;
    private String add_user_name;
    private String add_date;
    private String description;
    /**
     * parsed_content and raw_content are independent strings, and no method here derives one from
     * the other, so setting raw_content leaves parsed_content as it was.
     */
    private String parsed_content;
    /**
     * audit_status and deal_status are separate free-text fields with no enforced values and no
     * link between them.
     */
    private String audit_status;
    private String source;
    private String type;
    private String title;
    private String decorate_company_info;
    private String supply_company_info;
    /**
     * The single decorate_company_id, the decorate_company_info text and the decorate_company_ids
     * list are each set separately. Nothing keeps the id inside the list or in step with the info
     * text, and the same holds for the supply fields.
     */
    private String decorate_company_id;
    private String add_bus_id;
    private String update_user_id;
    private String id;
    private String update_bus_id;
    private String deal_status;
    private String raw_content;
    private String company_id;
    private String file_name;
    private String add_user_id;
    /**
     * file_size is a string, so no unit or numeric range is checked, and sizes compared as text
     * order "100" before "20".
     */
    private String file_size;
    private String update_date;
    private String process_instance_id;
    /**
     * Each id list may be null, empty or hold duplicates, because nothing here filters or checks
     * it.
     */
    private List<String> res_ids;
    private List<String> supply_company_ids;


    private List<String> decorate_company_ids;

    public List<AttachmentFileBean> getAttachmentFileBeans() {
        return attachmentFileBeans;
    }

    public void setAttachmentFileBeans(List<AttachmentFileBean> attachmentFileBeans) {
        this.attachmentFileBeans = attachmentFileBeans;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    /**
     * The parameter is spelled addUserName, but it is stored into add_user_name, the same field
     * that getAdd_user_name returns.
     */
    public void setAdd_user_name(String addUserName) {
        this.add_user_name = addUserName;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParsed_content() {
        return parsed_content;
    }

    public void setParsed_content(String parsed_content) {
        this.parsed_content = parsed_content;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDecorate_company_info() {
        return decorate_company_info;
    }

    public void setDecorate_company_info(String decorate_company_info) {
        this.decorate_company_info = decorate_company_info;
    }

    public String getAdd_bus_id() {
        return add_bus_id;
    }

    public void setAdd_bus_id(String add_bus_id) {
        this.add_bus_id = add_bus_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getSupply_company_info() {
        return supply_company_info;
    }

    public void setSupply_company_info(String supply_company_info) {
        this.supply_company_info = supply_company_info;
    }

    public String getDecorate_company_id() {
        return decorate_company_id;
    }

    public void setDecorate_company_id(String decorate_company_id) {
        this.decorate_company_id = decorate_company_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdate_bus_id() {
        return update_bus_id;
    }

    public void setUpdate_bus_id(String update_bus_id) {
        this.update_bus_id = update_bus_id;
    }

    public String getDeal_status() {
        return deal_status;
    }

    public void setDeal_status(String deal_status) {
        this.deal_status = deal_status;
    }

    public String getRaw_content() {
        return raw_content;
    }

    public void setRaw_content(String raw_content) {
        this.raw_content = raw_content;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public List<String> getDecorate_company_ids() {
        return decorate_company_ids;
    }

    public void setDecorate_company_ids(List<String> decorate_company_ids) {
        // Stores the caller's list object itself, so later edits to that list show up through
        // getDecorate_company_ids without calling this setter again.
        this.decorate_company_ids = decorate_company_ids;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    public List<String> getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(List<String> res_ids) {
        this.res_ids = res_ids;
    }

    public List<String> getSupply_company_ids() {
        return supply_company_ids;
    }

    public void setSupply_company_ids(List<String> supply_company_ids) {
        this.supply_company_ids = supply_company_ids;
    }







}
