/*
 * Holds one titled entry with its audio attachments (des_mp3), their duration and a list of
 * BasicItem children. The setters keep the list references passed in, so later changes to those
 * lists show through the getters.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class OwnerInfo {

    /**
     * id : ID
     * title : 标题
     * des_mp3 : 设计说明音频附件
     * des_mp3_time : 设计说明音频时长
     */

    private String id;
    private String title;
    private List<UploadPhotoBean> des_mp3;
    /**
     * An int, so it reads 0 until set, and there is no null to mark a missing duration.
     */
    private int des_mp3_time;
    private List<BasicItem> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UploadPhotoBean> getDes_mp3() {
        return des_mp3;
    }

    public void setDes_mp3(List<UploadPhotoBean> des_mp3) {
        this.des_mp3 = des_mp3;
    }

    public int getDes_mp3_time() {
        return des_mp3_time;
    }

    public void setDes_mp3_time(int des_mp3_time) {
        this.des_mp3_time = des_mp3_time;
    }

    public List<BasicItem> getList() {
        return list;
    }

    public void setList(List<BasicItem> list) {
        this.list = list;
    }
}
