/*
 * Carries one version-log entry as plain mutable state: an int id plus five String fields. Each
 * getter and setter stores and returns the value as given. Until set, id reads 0 and each String
 * reads null.
 */
package com.lorlaren.common_code.bean;

public class VersionLogBean {
    private int id;
    private String app_identifier;
    private String ver_no;
    private String release_detail;
    /**
     * release_date is kept as text, so ordering entries by date needs parsing first, and nothing
     * here checks its format.
     */
    private String release_date;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApp_identifier() {
        return app_identifier;
    }

    public void setApp_identifier(String app_identifier) {
        this.app_identifier = app_identifier;
    }

    public String getVer_no() {
        return ver_no;
    }

    public void setVer_no(String ver_no) {
        this.ver_no = ver_no;
    }

    public String getRelease_detail() {
        return release_detail;
    }

    public void setRelease_detail(String release_detail) {
        this.release_detail = release_detail;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
