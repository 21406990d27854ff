/*
 * Holds one step of a settlement audit trail: who acted and when, the event and process codes with
 * their display text, a message, the target state, and image strings plus attachment files. It is
 * a plain holder with no logic. Each getter returns its field as stored, so the lists are shared
 * with the caller, not copied.
 */
package com.lorlaren.common_code.pages.supplier.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;

import java.util.List;

public class SettlementAuditProcessInfoBean {
    private  String add_date;
    private String audit_user_name;
    private String event_mean;
    /**
     * The int codes here read 0 until set, so a 0 cannot be told apart from a value that was never
     * supplied.
     */
    private int event_type;
    private String message;
    private int process_code;
    private String process_mean;
    private int to_state;
    private List<String> pics;
    /**
     * This field has no access modifier, so code in this package can reach files directly and
     * bypass getFiles and setFiles.
     */
    List<AttachmentFileBean> files;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAudit_user_name() {
        return audit_user_name;
    }

    public void setAudit_user_name(String audit_user_name) {
        this.audit_user_name = audit_user_name;
    }

    public String getEvent_mean() {
        return event_mean;
    }

    public void setEvent_mean(String event_mean) {
        this.event_mean = event_mean;
    }

    public int getEvent_type() {
        return event_type;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getProcess_code() {
        return process_code;
    }

    public void setProcess_code(int process_code) {
        this.process_code = process_code;
    }

    public String getProcess_mean() {
        return process_mean;
    }

    public void setProcess_mean(String process_mean) {
        this.process_mean = process_mean;
    }

    public int getTo_state() {
        return to_state;
    }

    public void setTo_state(int to_state) {
        this.to_state = to_state;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public List<AttachmentFileBean> getFiles() {
        return files;
    }

    public void setFiles(List<AttachmentFileBean> files) {
        this.files = files;
    }


}
