/*
 * Holds one follow-up entry: ids, user name, job and head text, an info text with a list of
 * UploadPhotoBean items and an int length, three int tags each paired with a name string, and a
 * date string. A boolean isPlay with its own initializer sits beside them. Every accessor stores
 * and returns its value as given.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ClientFollow {

    private int id;
    private int clue_id;
    private String user_name;
    private String user_job;
    private String info;
    private List<UploadPhotoBean> info_mp3;
    /**
     * Stored apart from info_mp3, so nothing here keeps this number in step with the list.
     */
    private int info_mp3_time;
    /**
     * Each tag id is an int that defaults to 0, and its display name sits in a separate String
     * field; setting one does not update the other.
     */
    private int tag_deal;
    private int tag_sub_deal;
    private int deal_source_tag;
    /**
     * add_date is kept as a String and is never parsed here.
     */
    private String add_date;
    private String user_head;
    private String tag_deal_name;
    private String tag_sub_deal_name;
    private String deal_source_tag_name;
    /**
     * The explicit false matches the boolean default; because the accessors are isPlay() and
     * setPlay(), JavaBeans introspection reports a property named play, not isPlay.
     */
    private boolean isPlay = false;

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClue_id() {
        return clue_id;
    }

    public void setClue_id(int clue_id) {
        this.clue_id = clue_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_job() {
        return user_job;
    }

    public void setUser_job(String user_job) {
        this.user_job = user_job;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns the stored list, which is null until setInfo_mp3 is called.
     */
    public List<UploadPhotoBean> getInfo_mp3() {
        return info_mp3;
    }

    public void setInfo_mp3(List<UploadPhotoBean> info_mp3) {
        this.info_mp3 = info_mp3;
    }

    public int getInfo_mp3_time() {
        return info_mp3_time;
    }

    public void setInfo_mp3_time(int info_mp3_time) {
        this.info_mp3_time = info_mp3_time;
    }

    public int getTag_deal() {
        return tag_deal;
    }

    public void setTag_deal(int tag_deal) {
        this.tag_deal = tag_deal;
    }

    public int getTag_sub_deal() {
        return tag_sub_deal;
    }

    public void setTag_sub_deal(int tag_sub_deal) {
        this.tag_sub_deal = tag_sub_deal;
    }

    public int getDeal_source_tag() {
        return deal_source_tag;
    }

    public void setDeal_source_tag(int deal_source_tag) {
        this.deal_source_tag = deal_source_tag;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getTag_deal_name() {
        return tag_deal_name;
    }

    public void setTag_deal_name(String tag_deal_name) {
        this.tag_deal_name = tag_deal_name;
    }

    public String getTag_sub_deal_name() {
        return tag_sub_deal_name;
    }

    public void setTag_sub_deal_name(String tag_sub_deal_name) {
        this.tag_sub_deal_name = tag_sub_deal_name;
    }

    public String getDeal_source_tag_name() {
        return deal_source_tag_name;
    }

    public void setDeal_source_tag_name(String deal_source_tag_name) {
        this.deal_source_tag_name = deal_source_tag_name;
    }
}
