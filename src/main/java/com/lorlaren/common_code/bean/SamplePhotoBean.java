/*
 * Describes one photo as a Serializable value object, so instances can pass through Java
 * serialization. Each field has a getter and setter that only read or assign it.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

/**
 * All fields are primitives or Strings, so serializing an instance needs no other Serializable
 * types.
 */
public class SamplePhotoBean implements Serializable {
    private int photo_id;
    private String photo_url;//图片路径
    /**
     * have_sample_graph and finish_upload are separate flags that both start false, and neither
     * setter touches the other.
     */
    private boolean have_sample_graph;
    private boolean finish_upload;
    /**
     * photo_url, sample_photo_url and water_photo_url are independent Strings, each null until
     * set.
     */
    private String sample_photo_url;
    private String water_photo_url;
    private String show_text;
    /**
     * file_width and file_height are longs that start at 0, so a reading of 0 may mean the size
     * was never set.
     */
    private long file_width;
    private long file_height;

    public int getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(int photo_id) {
        this.photo_id = photo_id;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public boolean isHave_sample_graph() {
        return have_sample_graph;
    }

    public void setHave_sample_graph(boolean have_sample_graph) {
        this.have_sample_graph = have_sample_graph;
    }

    public boolean isFinish_upload() {
        return finish_upload;
    }

    public void setFinish_upload(boolean finish_upload) {
        this.finish_upload = finish_upload;
    }

    public String getSample_photo_url() {
        return sample_photo_url;
    }

    public void setSample_photo_url(String sample_photo_url) {
        this.sample_photo_url = sample_photo_url;
    }

    public String getWater_photo_url() {
        return water_photo_url;
    }

    public void setWater_photo_url(String water_photo_url) {
        this.water_photo_url = water_photo_url;
    }

    public String getShow_text() {
        return show_text;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }

    public long getFile_width() {
        return file_width;
    }

    public void setFile_width(long file_width) {
        this.file_width = file_width;
    }

    public long getFile_height() {
        return file_height;
    }

    public void setFile_height(long file_height) {
        this.file_height = file_height;
    }
}
