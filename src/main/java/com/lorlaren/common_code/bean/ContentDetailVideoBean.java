package com.lorlaren.common_code.bean;

public class ContentDetailVideoBean {

    private String coverLarger;
    private String coverMiddle;
    private String description;
    private String height;
    private String name;
    private String path;
    private String video_id;
    private String width;

    public String getCoverLarger() {
        return coverLarger;
    }

    public void setCoverLarger(String coverLarger) {
        this.coverLarger = coverLarger;
    }

    public String getCoverMiddle() {
        return coverMiddle;
    }

    public void setCoverMiddle(String coverMiddle) {
        this.coverMiddle = coverMiddle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
