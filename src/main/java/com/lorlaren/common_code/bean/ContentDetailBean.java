/*
 * Models one content block: its text, an int content type, two int ids, the modifying user's name,
 * and two flags for audio playback state.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

/**
 * Serializable is implemented without a declared serialVersionUID, so the runtime computes one
 * from the class shape, and adding or renaming fields changes it. Every field is a primitive or a
 * String, so all of them serialize.
 */
public class ContentDetailBean implements Serializable {

    /**
     * audioIsPlay and preparing default to false and are read through is-prefixed getters.
     */
    private boolean audioIsPlay;
    private String content;
    private int content_type;
    private int id;
    private String modi_user_name;
    private boolean preparing;
    private int titleId;

    public boolean isAudioIsPlay() {
        return audioIsPlay;
    }

    public void setAudioIsPlay(boolean audioIsPlay) {
        this.audioIsPlay = audioIsPlay;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getModi_user_name() {
        return modi_user_name;
    }

    public void setModi_user_name(String modi_user_name) {
        this.modi_user_name = modi_user_name;
    }

    public boolean isPreparing() {
        return preparing;
    }

    public void setPreparing(boolean preparing) {
        this.preparing = preparing;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
