/*
 * Groups the fields of a supplier synergy submission, namely project, node, node status, text and
 * attachments. Every field is a String behind a plain getter and setter with no checks. Ids and
 * statuses must therefore be turned into text by the caller, and any field left unset stays null.
 */
package com.lorlaren.common_code.pages.supplier.bean;

public class AddSupplierSynergyParams {

    private String project_id;
    private String node_id;
    private String node_status;
    private String content;
    /** 附件列表的 JSON */
    private String attachment;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getNode_id() {
        return node_id;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public String getNode_status() {
        return node_status;
    }

    public void setNode_status(String node_status) {
        this.node_status = node_status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
