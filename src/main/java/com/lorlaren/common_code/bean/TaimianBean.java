/*
 * Bundles a string-to-string map with two ints, mode and position, both 0 until set.
 */
package com.lorlaren.common_code.bean;

import java.util.Map;

public class TaimianBean {

    /**
     * Stored and returned by reference, so changes made through getMap show in this bean. It is
     * null until set.
     */
    private Map<String,String> map;
    private int mode;
    private int position;

    public Map<String,String> getMap() {
        return map;
    }

    public void setMap(Map<String,String> map) {
        this.map = map;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
