/*
 * Plain data holder for one decoration folder entry with its id, name and type, each read and
 * written through unchecked getters and setters; unset ints read as 0.
 */
package com.lorlaren.common_code.pages.site.decoratefile.bean;

public class DecorationFolderListBean {

    /** 1 为未分类 */
    private int id;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
