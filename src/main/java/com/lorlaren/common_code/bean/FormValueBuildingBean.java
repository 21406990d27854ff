/*
 * Holds a building's name and id as strings, both null until their setters run.
 */
package com.lorlaren.common_code.bean;

public class FormValueBuildingBean {

    private String build_name;
    private String id;

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
