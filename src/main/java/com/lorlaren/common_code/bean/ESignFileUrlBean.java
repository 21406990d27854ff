/*
 * Pairs a file id with an upload address string. Both are stored as given and stay null until
 * their setters run.
 */
package com.lorlaren.common_code.bean;

public class ESignFileUrlBean {

    private String file_id;
    private String upload_url;

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getUpload_url() {
        return upload_url;
    }

    public void setUpload_url(String upload_url) {
        this.upload_url = upload_url;
    }
}
