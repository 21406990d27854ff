/*
 * Collects one progress entry's text, attachment strings, status flags, rectification people lists
 * and supplier data as mutable fields with plain getters and setters. Attachment, video and audio
 * data are held as Strings and the people lists as List<UserBean> references, all stored exactly
 * as passed in. PutDataAddProgressModel wraps an instance together with a save time.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.net.RequestParams;

import java.util.List;

public class PutDataAddProgress {
    private String rectification_attach_list;
    /**
     * Both lists are declared in one statement and start null. The setters keep the caller's list
     * object, so adding to it afterwards changes what the getters return.
     */
    private List<UserBean> rectification_execute_list, rectification_cc_list;
    private String end_date, rectification_content;
    /**
     * These ints read 0 until set and are kept apart from supplierUserBeans; setting that UserBean
     * does not fill either id.
     */
    private int supplier_user_id, supplier_id;
    /**
     * has_exception is a String, so its value is compared as text rather than as a boolean, and it
     * is null until set.
     */
    private String attachment, content, has_exception;   //是否存在异常
    /**
     * node_status and is_show_owner are ints with no range check; both read 0 until set.
     */
    private int node_status;    //节点状态
    private int is_show_owner; //是否开启实时客户端显示
    private String create_time;
    private String audio_attach;
    /**
     * Reads 0 on a new instance, so an unset flag looks the same as an explicit 0.
     */
    private int isFinishPhoto;  //是否完成上传照片
    private String videoMap;//视频
    /**
     * Nothing here checks positionIndex against the contents of videoMap; any int, negative
     * included, is stored.
     */
    private int positionIndex;//视频存储下标
    private String batch_num;//批次号
    private String cate_name;//自定义巡检项
    private String cate_id;
    private UserBean supplierUserBeans;//供应商对象
    /**
     * Holds the same RequestParams object the caller passes in, not a copy, so later edits made to
     * it through another reference show up here.
     */
    private RequestParams inspectParams;//点击查看数据备份

    public RequestParams getInspectParams() {
        return inspectParams;
    }

    public void setInspectParams(RequestParams inspectParams) {
        this.inspectParams = inspectParams;
    }

    public String getVideoMap() {
        return videoMap;
    }

    public void setVideoMap(String videoMap) {
        this.videoMap = videoMap;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public String getBatch_num() {
        return batch_num;
    }

    public void setBatch_num(String batch_num) {
        this.batch_num = batch_num;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public UserBean getSupplierUserBeans() {
        return supplierUserBeans;
    }

    public void setSupplierUserBeans(UserBean supplierUserBeans) {
        this.supplierUserBeans = supplierUserBeans;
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

    public void setRectification_execute_list(List<UserBean> rectification_execute_list) {
        this.rectification_execute_list = rectification_execute_list;
    }

    public List<UserBean> getRectification_cc_list() {
        return rectification_cc_list;
    }

    public void setRectification_cc_list(List<UserBean> rectification_cc_list) {
        this.rectification_cc_list = rectification_cc_list;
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

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNode_status() {
        return node_status;
    }

    public void setNode_status(int node_status) {
        this.node_status = node_status;
    }

    public int getIs_show_owner() {
        return is_show_owner;
    }

    public void setIs_show_owner(int is_show_owner) {
        this.is_show_owner = is_show_owner;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAudio_attach() {
        return audio_attach;
    }

    public void setAudio_attach(String audio_attach) {
        this.audio_attach = audio_attach;
    }

    public int getIsFinishPhoto() {
        return isFinishPhoto;
    }

    public void setIsFinishPhoto(int isFinishPhoto) {
        this.isFinishPhoto = isFinishPhoto;
    }
}
