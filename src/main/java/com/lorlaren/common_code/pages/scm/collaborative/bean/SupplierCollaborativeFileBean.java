/*
 * One attached file of a collaborative price request: id, display name, path, authUrl and state,
 * all Strings with plain accessors. The details page lists files by getName in its picker and
 * hands the whole bean to SupplierJumpUtils.jumpToBrowserFile to open one.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

public class SupplierCollaborativeFileBean {

    private String id;
    private String name;
    private String path;
    private String authUrl;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
