/*
 * Pairs an id and a name with an int color and a strike_total string, all stored as given with no
 * checks.
 */
package com.lorlaren.common_code.bean;

public class PricePreTypeBean {

    /**
     * color is a bare int that defaults to 0. Nothing here interprets or validates it.
     */
    private int color;
    private String id;
    private String name;
    private String strike_total;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStrike_total() {
        return strike_total;
    }

    public void setStrike_total(String strike_total) {
        this.strike_total = strike_total;
    }
}
