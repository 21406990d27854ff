/*
 * Holds one video's details as plain mutable fields: cover and video paths, a name, a resource id,
 * width and height, and a length held as a long.
 */
package com.lorlaren.common_code.bean;

public class VideoItem {

    private String coverPath;
    private int height;
    private long length;
    private String name;
    private String videoPath;
    private String videoResId;
    private int width;

    /**
     * Leaves every field at its default, null for strings and 0 for numbers, for callers that fill
     * it in through setters.
     */
    public VideoItem() {
    }

    /**
     * Sets only the two paths. Name, resource id, length, width and height stay null or 0 until
     * their setters run.
     */
    public VideoItem(String coverPath, String videoPath) {
        this.coverPath = coverPath;
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoResId() {
        return videoResId;
    }

    public void setVideoResId(String videoResId) {
        this.videoResId = videoResId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
