/*
 * Carries the description of one stored image or file as plain mutable fields: name, path, size,
 * type, pixel dimensions, an id, a required marker, a resource id and a display colour value. It
 * implements Serializable, so every field is written along with it, and the getters and setters
 * copy values in and out with no checks or conversions.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class ImgBean implements Serializable {

    /**
     * file_height and file_width default to 0, so dimensions that were never set read back as 0 by
     * 0.
     */
    private int file_height;
    private String file_name;
    private String file_path;
    private int file_size;
    private int file_type;
    private int file_width;
    private int id;
    /**
     * required is a plain int with no meaning attached in this class, and it defaults to 0 when
     * never set.
     */
    private int required;
    private String res_id;
    private int showColor;

    public int getFile_height() {
        return file_height;
    }

    public void setFile_height(int file_height) {
        this.file_height = file_height;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public int getFile_size() {
        return file_size;
    }

    public void setFile_size(int file_size) {
        this.file_size = file_size;
    }

    public int getFile_type() {
        return file_type;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public int getFile_width() {
        return file_width;
    }

    public void setFile_width(int file_width) {
        this.file_width = file_width;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public String getRes_id() {
        return res_id;
    }

    public void setRes_id(String res_id) {
        this.res_id = res_id;
    }

    public int getShowColor() {
        return showColor;
    }

    public void setShowColor(int showColor) {
        this.showColor = showColor;
    }
}
