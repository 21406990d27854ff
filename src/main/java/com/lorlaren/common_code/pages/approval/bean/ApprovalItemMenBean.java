/*
 * Holds one selectable person in an approver list: identity fields, display fields and three extra
 * flags for selection, source and add-button visibility. Each value has a plain getter and setter
 * with no checks.
 */
package com.lorlaren.common_code.pages.approval.bean;

import java.util.List;

public class ApprovalItemMenBean {

    /**
     * avatar_url : 头像地址
     * user_id : 用户ID
     * bus_user_id : 业务员id
     * bus_user_uid : uid
     * user_name : 名字
     * dept_ids : 部门id列表
     * bus_id : 业务id
     * position : 岗位
     */

    private String avatar_url;
    private String user_id;
    private String bus_user_id;
    /**
     * Both bus_user_uid and user_uid exist, and the class never sets one from the other. Code that
     * matches people by uid must use the same field on both sides.
     */
    private String bus_user_uid;
    private String user_name;
    /**
     * Department ids as a list that is null until set. The getter hands back that same list.
     */
    private List<String> dept_ids;
    private String bus_id;
    private String position;
    private String user_uid;
    //是否被选中
    private boolean selected;
    //--1：部门，2：岗位，3：审批节点，后期用于分层级使用
    private int sourceFlag;
    //控制添加节点人的选项是否显示
    private int addMemberBtnFlag;

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBus_user_id() {
        return bus_user_id;
    }

    public void setBus_user_id(String bus_user_id) {
        this.bus_user_id = bus_user_id;
    }

    public String getBus_user_uid() {
        return bus_user_uid;
    }

    public void setBus_user_uid(String bus_user_uid) {
        this.bus_user_uid = bus_user_uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public List<String> getDept_ids() {
        return dept_ids;
    }

    public void setDept_ids(List<String> dept_ids) {
        this.dept_ids = dept_ids;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUser_uid() {
        return user_uid;
    }

    public void setUser_uid(String user_uid) {
        this.user_uid = user_uid;
    }

    /**
     * A new instance starts unselected, because the boolean defaults to false until
     * setSelected(true) is called.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads 0 when never set, which is outside the 1 to 3 sources listed on the field.
     */
    public int getSourceFlag() {
        return sourceFlag;
    }

    public void setSourceFlag(int sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    /**
     * Also an int that defaults to 0. Nothing here gives its values a meaning, so the code reading
     * it decides which value shows the add option.
     */
    public int getAddMemberBtnFlag() {
        return addMemberBtnFlag;
    }

    public void setAddMemberBtnFlag(int addMemberBtnFlag) {
        this.addMemberBtnFlag = addMemberBtnFlag;
    }
}
