/*
 * Pairs a capture flag with an optional VideoItem and two file paths, original_path and
 * water_path, stored and returned as given.
 */
package com.lorlaren.common_code.bean;

public class CameraSaveBean {

    public VideoItem getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(VideoItem videoItem) {
        this.videoItem = videoItem;
    }

    public boolean isVideo() {
        return isVideo;
    }

    /**
     * The setter follows the JavaBeans name for a boolean property called video, so the parameter
     * name differs from the field and needs no this qualifier.
     */
    public void setVideo(boolean video) {
        isVideo = video;
    }
    public String getOriginal_path() {
        return original_path;
    }

    public void setOriginal_path(String original_path) {
        this.original_path = original_path;
    }

    public String getWater_path() {
        return water_path;
    }

    public void setWater_path(String water_path) {
        this.water_path = water_path;
    }
    private boolean isVideo;
    private VideoItem videoItem;
    private String original_path;
    private String water_path;
}
