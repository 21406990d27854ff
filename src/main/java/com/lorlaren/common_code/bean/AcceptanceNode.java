/*
 * Serializable data holder for one acceptance node: its attachments, id, name and three int codes
 * for requirement, photo type and status.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the node go through Java serialization, but the attachment elements must be
 * serializable too or writing fails with NotSerializableException.
 */
public class AcceptanceNode implements Serializable {

    private List<AttachListBean> attach_list;
    private String id;
    /**
     * Int flag rather than a boolean; the getter returns the raw value.
     */
    private int is_require;
    private String name;
    private int photo_type;
    private int status;

    public List<AttachListBean> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<AttachListBean> attach_list) {
        this.attach_list = attach_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
