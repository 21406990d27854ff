/*
 * Describes a product link: product id, title, content text, a list of picture paths, and two
 * coordinate pairs, x with y and ex with ey. Every value, the coordinates included, is kept as a
 * string and passed through getters and setters unchanged, with no parsing or range checks.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class LinkProductBean {

    private String content;
    private String ex;
    private String ey;
    private List<PicsBean> pics;
    private String product_id;
    private String title;
    /**
     * x and y are strings, so callers must parse them before doing arithmetic; a null or
     * non-numeric value is passed through as is.
     */
    private String x;
    private String y;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEx() {
        return ex;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }

    public String getEy() {
        return ey;
    }

    public void setEy(String ey) {
        this.ey = ey;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public void setPics(List<PicsBean> pics) {
        this.pics = pics;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    /**
     * PicsBean holds only a path string; pics keeps these in a list that is null until set.
     */
    public static class PicsBean {

        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
