/*
 * Stores one case image: its id, file string, description, width and height, plus a list of
 * LinkProductBean entries.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ContentDetailCaseImagBean {

    private String des;
    /**
     * width and height are strings, so sizing math needs them parsed first; null means not set.
     */
    private String height;
    private String id;
    private String imgfile;
    /**
     * The list is stored and returned by reference and is null until set.
     */
    private List<LinkProductBean> link_product;
    private String width;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgfile() {
        return imgfile;
    }

    public void setImgfile(String imgfile) {
        this.imgfile = imgfile;
    }

    public List<LinkProductBean> getLink_product() {
        return link_product;
    }

    public void setLink_product(List<LinkProductBean> link_product) {
        this.link_product = link_product;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
