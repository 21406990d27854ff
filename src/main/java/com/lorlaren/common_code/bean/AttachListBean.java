/*
 * Carries one file record as plain mutable state: string and int identifiers, add_user and company
 * numbers, file metadata such as name, path, extension, mime type, size, width and height, three
 * ImgBean image variants, and audio and video details. Each method only reads or overwrites one
 * field, so nothing here checks that the values agree with each other. Unset int fields read as 0
 * and unset references read as null.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

/**
 * Because the class implements Serializable, Java serialization writes every non-transient field,
 * including the three ImgBean references, so ImgBean must itself be Serializable whenever those
 * are non-null. No serialVersionUID is declared, so the runtime derives one from the class shape.
 * Adding, removing or retyping a field therefore makes older serialized copies unreadable.
 */
public class AttachListBean implements Serializable {

    /**
     * The three image variants are independent references: any of them may be null while the
     * others are set, so callers must check each one they read.
     */
    private ImgBean origin_img;
    private ImgBean water_img;
    private ImgBean demo_img;
    /**
     * Identifiers come in two kinds. dynamic_id, tpl_item_id and item_id are Strings, while id,
     * company_id and object_id are ints, so values of one kind cannot stand in for the other
     * without conversion.
     */
    private String dynamic_id;
    private String tpl_item_id;
    private String name;
    /**
     * For every int field, an absent value and an explicit 0 look the same, since Java initialises
     * these fields to 0.
     */
    private int id;
    private int company_id;
    private int object_id;
    private int object_type;
    private int audio_time;
    private String file_name;
    private int file_type;
    /**
     * file_size is an int, so the largest value it can hold is 2,147,483,647. file_height and
     * file_width below share that limit.
     */
    private int file_size;
    private int file_height;
    private int file_width;
    private String file_path;
    private String extension;
    private int add_user;
    private String add_date;
    private String mime_type;
    private int type;
    private String des;
    private int cmp_add_user;
    private String path;
    private String item_id;
    private int pair;

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getTpl_item_id() {
        return tpl_item_id;
    }

    public void setTpl_item_id(String tpl_item_id) {
        this.tpl_item_id = tpl_item_id;
    }

    /**
     * videoPath is kept apart from path and file_path; setting any one of them leaves the others
     * unchanged.
     */
    private String videoPath; //视频地址

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * has_wmk is stored as the raw int with no conversion to boolean, so callers decide which
     * values count as set.
     */
    private int has_wmk;

    public ImgBean getDemo_img() {
        return demo_img;
    }

    public void setDemo_img(ImgBean demo_img) {
        this.demo_img = demo_img;
    }

    public ImgBean getOrigin_img() {
        return origin_img;
    }

    public void setOrigin_img(ImgBean origin_img) {
        this.origin_img = origin_img;
    }

    public ImgBean getWater_img() {
        return water_img;
    }

    public void setWater_img(ImgBean water_img) {
        this.water_img = water_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getFile_width() {
        return file_width;
    }

    public void setFile_width(int file_width) {
        this.file_width = file_width;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public int getFile_size() {
        return file_size;
    }

    public void setFile_size(int file_size) {
        this.file_size = file_size;
    }

    public int getPair() {
        return pair;
    }

    public void setPair(int pair) {
        this.pair = pair;
    }

    public int getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(int audio_time) {
        this.audio_time = audio_time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCmp_add_user() {
        return cmp_add_user;
    }

    public void setCmp_add_user(int cmp_add_user) {
        this.cmp_add_user = cmp_add_user;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getMime_type() {
        return mime_type;
    }

    public void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    public int getFile_type() {
        return file_type;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }


    public int getFile_height() {
        return file_height;
    }

    public void setFile_height(int file_height) {
        this.file_height = file_height;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAdd_user() {
        return add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getHas_wmk() {
        return has_wmk;
    }

    public void setHas_wmk(int has_wmk) {
        this.has_wmk = has_wmk;
    }
}
