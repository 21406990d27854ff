/*
 * Extends ContentDetailImagBean, so a video entry also carries path, description, width and
 * height. It adds two cover strings, a name and a video_id.
 */
package com.lorlaren.common_code.bean;

public class ContentDetailVideoBean extends ContentDetailImagBean {

    private String coverLarger;
    private String coverMiddle;
    /**
     * name is declared here, not in the parent, so only video entries have it.
     */
    private String name;
    private String video_id;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
