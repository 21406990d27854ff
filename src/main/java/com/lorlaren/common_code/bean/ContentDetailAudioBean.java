/*
 * One audio entry's name and path as plain strings, null until set, with nothing checking the
 * path.
 */
package com.lorlaren.common_code.bean;

public class ContentDetailAudioBean {

    private String name;
    private String path;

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
}
