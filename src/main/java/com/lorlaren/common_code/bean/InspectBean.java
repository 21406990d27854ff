/*
 * Describes one inspection entry: an id, a name, an is_require marker, a photo_type code and a
 * list of attachments, each reached through plain getters and setters.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class InspectBean {

    /**
     * attach_list stays null until set, and the getter hands back the same list reference, so
     * changes made through it reach this bean.
     */
    private List<AttachListBean> attach_list;
    private int id;
    private int is_require;
    private String name;
    private int photo_type;

    public List<AttachListBean> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<AttachListBean> attach_list) {
        this.attach_list = attach_list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_require() {
        return is_require;
    }

    public void setIs_require(int is_require) {
        this.is_require = is_require;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPhoto_type() {
        return photo_type;
    }

    public void setPhoto_type(int photo_type) {
        this.photo_type = photo_type;
    }
}
