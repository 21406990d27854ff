/*
 * Describes one product row to check: object id, title, code, price, unit, minimum and current
 * quantity, and the space it belongs to. Every field except canEditSpace is a String. Numbers such
 * as price, min_num and num must therefore be parsed by callers before any arithmetic. All members
 * are plain getter and setter pairs.
 */
package com.lorlaren.common_code.pages.price.bean;

public class ProductCheckBean {

    private String obj_id;
    private String title;
    private String code;
    private String price;
    private String unit_id;
    /**
     * Both quantities are strings, so an empty or non-numeric value is not caught here and only
     * fails where a caller parses it.
     */
    private String min_num;
    private String num;
    private String space_id;
    private String space_name;
    /** 本地补充：在列表中的序号 */
    private String position;
    /**
     * Defaults to false until a caller sets it. Its getter takes the isCanEditSpace form.
     */
    private boolean canEditSpace;

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getMin_num() {
        return min_num;
    }

    public void setMin_num(String min_num) {
        this.min_num = min_num;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isCanEditSpace() {
        return canEditSpace;
    }

    public void setCanEditSpace(boolean canEditSpace) {
        this.canEditSpace = canEditSpace;
    }
}
