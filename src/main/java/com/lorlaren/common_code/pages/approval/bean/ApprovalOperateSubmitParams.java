/*
 * Collects what is sent when an approver acts on a process instance: the operation type, an
 * optional remark, pictures and attachments, add-sign and transfer targets, the rollback target
 * and the edited form items. It is a plain holder. Which fields an operation needs is only
 * described in the comment below, not checked by any method.
 */
package com.lorlaren.common_code.pages.approval.bean;

import com.lorlaren.common_code.bean.FormClueSubmitBean;

import java.util.List;

public class ApprovalOperateSubmitParams {

    /**
     * form_struct_id : 表单数据ID
     * form_value_items : 表单项
     * add_sign_user_uids : 加签人uid列表
     * attachment : 附件
     * transfer_user_uid : 轉交人id
     * remark : 备注
     * picture : 图片
     * process_instance_id : 流程实例id
     * opr_type : 操作类型：1: 同意， 2: 驳回， 3: 转办
     * rollback_to_task_id : 当opr_type為2時，rollback_to_task_id 為被驳回的人员的任务id
     */

    private String form_struct_id;
    /**
     * A String, not a boolean, and not among the keys listed above. The caller decides the text it
     * holds.
     */
    private String is_add_sign_before;
    private String transfer_user_uid;
    private String remark;
    private String process_instance_id;
    /**
     * Each list here stays null until set. A null list and an empty list are distinct values to
     * whatever turns this object into a request.
     */
    private List<String> add_sign_user_uids;
    private List<String> attachment;
    /**
     * Uses FormClueSubmitBean, the same item type that ApprovalPreSubmitFormParams takes, so an
     * item list built for starting a process can be set here unchanged.
     */
    private List<FormClueSubmitBean> form_value_items;
    /**
     * The operation codes are held as strings, so opr_type must be set to text such as "2" rather
     * than a number.
     */
    private String opr_type;
    private List<String> picture;
    /**
     * Stored whatever opr_type is, so clearing it for other operations is left to the caller.
     */
    private String rollback_to_task_id;

    public List<String> getAdd_sign_user_uids() {
        return add_sign_user_uids;
    }

    public void setAdd_sign_user_uids(List<String> add_sign_user_uids) {
        this.add_sign_user_uids = add_sign_user_uids;
    }

    public List<String> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<String> attachment) {
        this.attachment = attachment;
    }

    public String getForm_struct_id() {
        return form_struct_id;
    }

    public void setForm_struct_id(String form_struct_id) {
        this.form_struct_id = form_struct_id;
    }

    public List<FormClueSubmitBean> getForm_value_items() {
        return form_value_items;
    }

    public void setForm_value_items(List<FormClueSubmitBean> form_value_items) {
        this.form_value_items = form_value_items;
    }

    public String getIs_add_sign_before() {
        return is_add_sign_before;
    }

    public void setIs_add_sign_before(String is_add_sign_before) {
        this.is_add_sign_before = is_add_sign_before;
    }

    public String getOpr_type() {
        return opr_type;
    }

    public void setOpr_type(String opr_type) {
        this.opr_type = opr_type;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public String getProcess_instance_id() {
        return process_instance_id;
    }

    public void setProcess_instance_id(String process_instance_id) {
        this.process_instance_id = process_instance_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRollback_to_task_id() {
        return rollback_to_task_id;
    }

    public void setRollback_to_task_id(String rollback_to_task_id) {
        this.rollback_to_task_id = rollback_to_task_id;
    }

    public String getTransfer_user_uid() {
        return transfer_user_uid;
    }

    public void setTransfer_user_uid(String transfer_user_uid) {
        this.transfer_user_uid = transfer_user_uid;
    }
}
