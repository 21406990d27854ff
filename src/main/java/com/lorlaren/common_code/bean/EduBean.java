/*
 * One learning item made of a category id and category name, a cover, an id, a name and a flag
 * marking it as a video. Each value is returned exactly as last set.
 */
package com.lorlaren.common_code.bean;

public class EduBean {

    /**
     * category_id is an int, while id is a string, so the two kinds of id need different handling.
     */
    private int category_id;
    private String category_name;
    private String cover;
    private String id;
    private boolean is_video;
    private String name;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The boolean accessor keeps the field's is_ prefix and uses get, so it is getIs_video rather
     * than isVideo; anything looking up the accessor by name must use this form.
     */
    public boolean getIs_video() {
        return is_video;
    }

    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
