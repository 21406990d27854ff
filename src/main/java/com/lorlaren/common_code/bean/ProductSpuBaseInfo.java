/*
 * Holds an int basic_unit_id with a cover string and a title string, each read and written
 * directly without checks.
 */
package com.lorlaren.common_code.bean;

public class ProductSpuBaseInfo {

    /**
     * basic_unit_id defaults to 0 when never set, so an unset id reads the same as an id of 0.
     */
    private int basic_unit_id;
    private String cover;
    private String title;

    public int getBasic_unit_id() {
        return basic_unit_id;
    }

    public void setBasic_unit_id(int basic_unit_id) {
        this.basic_unit_id = basic_unit_id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
