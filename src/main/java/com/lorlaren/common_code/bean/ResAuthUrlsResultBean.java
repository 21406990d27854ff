/*
 * Holds three text values, auth_url, id and name, each stored and returned unchanged with no
 * format check on auth_url; all three start null until their setters run.
 */
package com.lorlaren.common_code.bean;

public class ResAuthUrlsResultBean {

    private String auth_url;
    private String id;
    private String name;

    public String getAuth_url() {
        return auth_url;
    }

    public void setAuth_url(String auth_url) {
        this.auth_url = auth_url;
    }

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
}
