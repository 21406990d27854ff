/*
 * Carries a position, an int price type, a show flag and a title as plain mutable fields.
 */
package com.lorlaren.common_code.bean;

public class CheckIsPriceMustBean {

    private int pos;
    private int price_type;
    /**
     * show is read through isShow and defaults to false, just as pos and price_type default to 0.
     */
    private boolean show;
    private String title;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
