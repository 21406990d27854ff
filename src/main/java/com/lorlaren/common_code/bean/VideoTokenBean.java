/*
 * Holds six string values side by side: bucket, date, file path, policy, target path and token.
 * The class only stores and returns them; it builds, signs and checks none of them, and any field
 * never set reads null.
 */
package com.lorlaren.common_code.bean;

public class VideoTokenBean {

    private String bucket;
    /**
     * date is kept as text, so its format is whatever the setter was given.
     */
    private String date;
    private String file_path;
    private String policy;
    private String target_path;
    private String token;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getTarget_path() {
        return target_path;
    }

    public void setTarget_path(String target_path) {
        this.target_path = target_path;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
