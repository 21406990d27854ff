/*
 * Adds an id, a project name, an attachment count and a read marker to the fields inherited from
 * MaterialDetailInfo.
 */
package com.lorlaren.common_code.bean;

public class MaterialApproachBean extends MaterialDetailInfo {

    private int attachment_num;
    private String id;
    /**
     * is_read is set as an int but read back only as a boolean, so any value other than 1, such as
     * 2 or -1, reads as false and the raw number can't be read back.
     */
    private int is_read;
    private String project_name;

    /** The server sends is_read as 0/1; it reads as true for 1. */
    public boolean getIs_read() {
        return is_read == 1;
    }

    public int getAttachment_num() {
        return attachment_num;
    }

    public void setAttachment_num(int attachment_num) {
        this.attachment_num = attachment_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }
}
