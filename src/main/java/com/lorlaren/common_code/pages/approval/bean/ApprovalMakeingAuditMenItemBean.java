/*
 * Describes one approval node for the approver-picking step: its task id and name, how many
 * approvers it allows, how they must agree, the chosen uids, and the full user entries as
 * ApprovalItemMenBean objects. Values are only stored and returned, and no method enforces the
 * limits.
 */
package com.lorlaren.common_code.pages.approval.bean;

import java.util.List;

public class ApprovalMakeingAuditMenItemBean {

    /**
     * task_id : 任务id
     * user_uids : 审批人uid列表
     * name : 节点名称
     * user_infos : 审批人信息
     * max_user_num : 最多审批人数
     * min_user_num : 最少审批人数
     * approval_way_type : 会签：需要所有人都审批才算通过 or 或签：某一个人审批就算通过
     * task_type : 1 --分配节点类型，1：无人工选择（选择岗位，审批人从多个岗位下选择一个）/
     * 3：指定人工选择 （后台指定审批人） 6：部门负责人审批（岗位指定明确了添加哪个部门负责人审批） 7：按照提交审批人的部门层级逐级审批
     */

    private String task_id;
    private String name;
    /**
     * user_infos and user_uids are set independently, so nothing keeps the uid list in step with
     * the people in user_infos.
     */
    private List<ApprovalItemMenBean> user_infos;
    /**
     * Integer rather than int, so an absent limit is null and unboxing it into an int throws
     * NullPointerException. Nothing here checks that min_user_num is at most max_user_num.
     */
    private Integer max_user_num;
    private Integer min_user_num;
    private String approval_way_type;
    /**
     * task_type is an Integer here but a String in ApprovalProcessDetailsBean.DetailsBean, so
     * comparing the two needs a conversion.
     */
    private Integer task_type;
    private List<String> user_uids;

    public List<ApprovalItemMenBean> getUser_infos() {
        return user_infos;
    }

    public void setUser_infos(List<ApprovalItemMenBean> user_infos) {
        this.user_infos = user_infos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMin_user_num() {
        return min_user_num;
    }

    public void setMin_user_num(Integer min_user_num) {
        this.min_user_num = min_user_num;
    }

    public String getApproval_way_type() {
        return approval_way_type;
    }

    public void setApproval_way_type(String approval_way_type) {
        this.approval_way_type = approval_way_type;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public List<String> getUser_uids() {
        return user_uids;
    }

    public void setUser_uids(List<String> user_uids) {
        this.user_uids = user_uids;
    }

    public Integer getTask_type() {
        return task_type;
    }

    public void setTask_type(Integer task_type) {
        this.task_type = task_type;
    }

    public Integer getMax_user_num() {
        return max_user_num;
    }

    public void setMax_user_num(Integer max_user_num) {
        this.max_user_num = max_user_num;
    }

}
