/*
 * Describes an attachment image slot: four int flags (demo_img, required, water_img, origin_img,
 * all 1 in the sample), small and big image paths, and a width and height. It implements
 * Serializable with no serialVersionUID, so the JVM computes one from the class shape, and adding
 * or changing fields makes earlier serialized copies fail to read back.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class AttachContentBean implements Serializable{


    /**
     * demo_img : 1
     * required : 1
     * water_img : 1
     * origin_img : 1
     * path_small : http://t
     * path_big : http://te
     * path_width : 100
     * path_height : 100
     */

    private int demo_img;
    private int required;
    private int water_img;
    private int origin_img;
    /**
     * path_small and path_big hold URL strings in the sample; nothing here checks their form.
     */
    private String path_small;
    private String path_big;
    /**
     * path_width and path_height are ints, 100 in the sample, and no unit is fixed by this class.
     */
    private int path_width;
    private int path_height;

    public int getDemo_img() {
        return demo_img;
    }

    public void setDemo_img(int demo_img) {
        this.demo_img = demo_img;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public int getWater_img() {
        return water_img;
    }

    public void setWater_img(int water_img) {
        this.water_img = water_img;
    }

    public int getOrigin_img() {
        return origin_img;
    }

    public void setOrigin_img(int origin_img) {
        this.origin_img = origin_img;
    }

    public String getPath_small() {
        return path_small;
    }

    public void setPath_small(String path_small) {
        this.path_small = path_small;
    }

    public String getPath_big() {
        return path_big;
    }

    public void setPath_big(String path_big) {
        this.path_big = path_big;
    }

    public int getPath_width() {
        return path_width;
    }

    public void setPath_width(int path_width) {
        this.path_width = path_width;
    }

    public int getPath_height() {
        return path_height;
    }

    public void setPath_height(int path_height) {
        this.path_height = path_height;
    }
}
