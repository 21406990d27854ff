/*
 * Mutable holder for a single int position that defaults to 0.
 */
package com.lorlaren.common_code.bean;

public class PropertyAddBean {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
