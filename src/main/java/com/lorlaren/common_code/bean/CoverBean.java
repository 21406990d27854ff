/*
 * Holds one img string, stored and returned exactly as set.
 */
package com.lorlaren.common_code.bean;

public class CoverBean {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
