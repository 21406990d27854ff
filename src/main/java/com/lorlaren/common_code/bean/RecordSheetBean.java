/*
 * Holds one record sheet's fields as a plain mutable object. Each private field has a matching
 * getter and setter that only return or assign it, with no validation, conversion or shared state,
 * so calls can come in any order.
 */
package com.lorlaren.common_code.bean;

public class RecordSheetBean {

    private int id;
    private String refer_id;
    private String name;//名称
    private String type;//类型
    /**
     * status, confirm_status and require_confirm are plain ints, so a sheet built without setting
     * them reports 0, which reading code cannot tell apart from an explicit 0.
     */
    private int status;//状态
    private int confirm_status;//确认状态
    private int require_confirm;// 是否需要确认
    /**
     * fill_date is kept as a String, so no date parsing or format check happens here.
     */
    private String fill_date;//填写时间
    private String fill_user;
    private String fill_user_name;
    /**
     * snap_id and refer_id are Strings while id is an int; an unset snap_id or refer_id reads back
     * as null.
     */
    private String snap_id;

    public String getRefer_id() {
        return refer_id;
    }

    public void setRefer_id(String refer_id) {
        this.refer_id = refer_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSnap_id() {
        return snap_id;
    }

    public void setSnap_id(String snap_id) {
        this.snap_id = snap_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFill_date() {
        return fill_date;
    }

    public void setFill_date(String fill_date) {
        this.fill_date = fill_date;
    }

    public String getFill_user() {
        return fill_user;
    }

    public void setFill_user(String fill_user) {
        this.fill_user = fill_user;
    }

    public String getFill_user_name() {
        return fill_user_name;
    }

    public void setFill_user_name(String fill_user_name) {
        this.fill_user_name = fill_user_name;
    }

    public int getConfirm_status() {
        return confirm_status;
    }

    public void setConfirm_status(int confirm_status) {
        this.confirm_status = confirm_status;
    }

    public int getRequire_confirm() {
        return require_confirm;
    }

    public void setRequire_confirm(int require_confirm) {
        this.require_confirm = require_confirm;
    }
}
