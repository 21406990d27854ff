/*
 * One selectable item made of a name, an id, an int for a left-side drawable, a type string and a
 * checked flag. Only the constructors and setters change these values.
 */
package com.lorlaren.common_code.bean;

public class DecorationOperateItemBean {

    private boolean check;
    private int drawableLeft;
    private String id;
    private String name;
    private String type;

    public DecorationOperateItemBean() {
    }

    /**
     * Sets name, id and drawableLeft only, so check stays false and type stays null until their
     * setters run. The arguments come in the order name, id, drawableLeft, which differs from the
     * field order.
     */
    public DecorationOperateItemBean(String name, String id, int drawableLeft) {
        this.name = name;
        this.id = id;
        this.drawableLeft = drawableLeft;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getDrawableLeft() {
        return drawableLeft;
    }

    public void setDrawableLeft(int drawableLeft) {
        this.drawableLeft = drawableLeft;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
