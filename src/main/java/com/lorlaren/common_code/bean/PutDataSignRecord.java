/*
 * Holds one sign record's presence and headcount answers, inspection items, description,
 * attachments, rectification lists and supplier data as mutable fields with plain getters and
 * setters. Inspection items and attachments are single Strings, so building and parsing their
 * contents happens outside this class. Fields that share names with PutDataAddProgress are
 * separate declarations here, and nothing copies values between the two classes.
 * PutDataSignRecordSaveModel wraps an instance with a save time.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class PutDataSignRecord {
    /**
     * Both Strings stay null until set; no default value is supplied.
     */
    private String has_exception, rectification_attach_list;
    /**
     * The setters store the caller's List objects directly, so edits to those lists after the call
     * are visible through the getters.
     */
    private List<UserBean> rectification_execute_list,rectification_cc_list;
    private String end_date, rectification_content;
    /**
     * These ints read 0 until set and are not derived from supplierUserBeans.
     */
    private int supplier_user_id, supplier_id;
    private String project_id;//项目id
    /**
     * is_presence and is_show are Strings rather than booleans, so they are tested by text
     * comparison.
     */
    private String is_presence;//甲方是否到场
    /**
     * Both people counts are Strings, so a non-numeric value is accepted here, and any arithmetic
     * needs a parse that can fail.
     */
    private String construction_people_num;//施工人数
    private String service_people_num;
    private String is_show;//是否对业主显现
    /**
     * The setter stores the text without checking that it is valid JSON.
     */
    private String inspect_items;//检查项json格式
    private String describe;//项目描述
    private String attachment;//附件，照片、视频存储json数组
    private String cate_id;//自定义巡检项类型id
    private String cate_name;//自定义巡检项类型名称
    /**
     * Reads 0 until setIsFinishPhoto is called.
     */
    private int isFinishPhoto;  //是否完成上传照片
    private UserBean supplierUserBeans;//供应商对象

    public String getService_people_num() {
        return service_people_num;
    }

    public void setService_people_num(String service_people_num) {
        this.service_people_num = service_people_num;
    }

    public UserBean getSupplierUserBeans() {
        return supplierUserBeans;
    }

    public void setSupplierUserBeans(UserBean supplierUserBeans) {
        this.supplierUserBeans = supplierUserBeans;
    }


    public  List<UserBean> getRectification_cc_list() {
        return rectification_cc_list;
    }

    public void setRectification_cc_list( List<UserBean> rectification_cc_list) {
        this.rectification_cc_list = rectification_cc_list;
    }

    public String getHas_exception() {
        return has_exception;
    }

    public void setHas_exception(String has_exception) {
        this.has_exception = has_exception;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public int getSupplier_user_id() {
        return supplier_user_id;
    }

    public void setSupplier_user_id(int supplier_user_id) {
        this.supplier_user_id = supplier_user_id;
    }

    public String getRectification_attach_list() {
        return rectification_attach_list;
    }

    public void setRectification_attach_list(String rectification_attach_list) {
        this.rectification_attach_list = rectification_attach_list;
    }

    public List<UserBean> getRectification_execute_list() {
        return rectification_execute_list;
    }

    public void setRectification_execute_list( List<UserBean> rectification_execute_list) {
        this.rectification_execute_list = rectification_execute_list;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getRectification_content() {
        return rectification_content;
    }

    public void setRectification_content(String rectification_content) {
        this.rectification_content = rectification_content;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getIs_presence() {
        return is_presence;
    }

    public void setIs_presence(String is_presence) {
        this.is_presence = is_presence;
    }

    public String getConstruction_people_num() {
        return construction_people_num;
    }

    public void setConstruction_people_num(String construction_people_num) {
        this.construction_people_num = construction_people_num;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getInspect_items() {
        return inspect_items;
    }

    public void setInspect_items(String inspect_items) {
        this.inspect_items = inspect_items;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAttachment() {
        return attachment;
    }

    /**
     * Stores the string unchanged; nothing checks that it parses as the array the field describes.
     */
    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public int getIsFinishPhoto() {
        return isFinishPhoto;
    }

    public void setIsFinishPhoto(int isFinishPhoto) {
        this.isFinishPhoto = isFinishPhoto;
    }
}
