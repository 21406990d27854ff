/*
 * Carries the inputs for adding an order notice as a plain mutable bean: one supplier contact ID,
 * a required date kept as text, and three string lists, each reached only through matching getters
 * and setters with no checks.
 */
package com.lorlaren.common_code.pages.scm.bean.params;

import java.util.List;

public class AddOrderNoticeParam {
    /**
     * As a primitive int this reads 0 until set, so an unset contact cannot be told apart from an
     * ID of 0.
     */
    private int notice_supplier_link_man;// 供应商联系人ID
    private String require_date;// 要求完成日期
    /**
     * Lists start as null; the setters keep the caller's list itself, so later edits to that list
     * show here.
     */
    private List<String> bill_ids;// 单据ID
    private List<String> task_types;// 任务类型
    private List<String> team_roles;// 团队角色

    public int getNotice_supplier_link_man() {
        return notice_supplier_link_man;
    }

    public void setNotice_supplier_link_man(int notice_supplier_link_man) {
        this.notice_supplier_link_man = notice_supplier_link_man;
    }

    public String getRequire_date() {
        return require_date;
    }

    public void setRequire_date(String require_date) {
        this.require_date = require_date;
    }

    public List<String> getBill_ids() {
        return bill_ids;
    }

    public void setBill_ids(List<String> bill_ids) {
        this.bill_ids = bill_ids;
    }

    public List<String> getTask_types() {
        return task_types;
    }

    public void setTask_types(List<String> task_types) {
        this.task_types = task_types;
    }

    public List<String> getTeam_roles() {
        return team_roles;
    }

    public void setTeam_roles(List<String> team_roles) {
        this.team_roles = team_roles;
    }
}
