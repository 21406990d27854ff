/*
 * Gathers the request for starting an approval: the process and version it runs, the business
 * record it links to, urgency, the filled form items and the approvers chosen for each task node.
 * The nested TaskUserUidBean pairs one task id with its uid list, and task_user_uids holds a list
 * of those pairs.
 */
package com.lorlaren.common_code.pages.approval.bean;

import com.lorlaren.common_code.bean.FormClueSubmitBean;

import java.util.List;

public class ApprovalPreSubmitFormParams {

    /**
     * data_type : 数据类型
     * urgency : 紧急程度
     * form_value_items : 表单项
     * task_user_uids : 各任务节点的审批人
     * link_type : 业务类型
     * link_id : 业务id
     * process_id : 审批流id
     */

    private String data_type;
    private String urgency;
    /**
     * biz_sub_type, process_version and name are not among the listed keys. They are held and
     * returned the same way as the others.
     */
    private String biz_sub_type;
    private List<FormClueSubmitBean> form_value_items;
    /**
     * Null until set. Nothing here rejects or merges two entries with the same task_id.
     */
    private List<TaskUserUidBean> task_user_uids;
    private String link_type;
    private String link_id;
    /**
     * process_id and process_version are separate strings, and neither setter checks that they
     * belong together.
     */
    private String process_id;
    private String process_version;
    private String name;

    public String getBiz_sub_type() {
        return biz_sub_type;
    }

    public void setBiz_sub_type(String biz_sub_type) {
        this.biz_sub_type = biz_sub_type;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public List<FormClueSubmitBean> getForm_value_items() {
        return form_value_items;
    }

    public void setForm_value_items(List<FormClueSubmitBean> form_value_items) {
        this.form_value_items = form_value_items;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public String getProcess_version() {
        return process_version;
    }

    public void setProcess_version(String process_version) {
        this.process_version = process_version;
    }

    public List<TaskUserUidBean> getTask_user_uids() {
        return task_user_uids;
    }

    public void setTask_user_uids(List<TaskUserUidBean> task_user_uids) {
        this.task_user_uids = task_user_uids;
    }

    /**
     * Has the same task_id and user_uids pair as ApprovalMakeingAuditMenItemBean, so a node's
     * chosen approvers can be copied into it with two setter calls.
     */
    public static class TaskUserUidBean {
        /**
         * task_id : 任务id
         * user_uids : 审批人uid列表
         */

        private String task_id;
        private List<String> user_uids;

        /**
         * Returns the stored uid list itself, null until set.
         */
        public List<String> getUser_uids() {
            return user_uids;
        }

        public void setUser_uids(List<String> user_uids) {
            this.user_uids = user_uids;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }
    }
}
