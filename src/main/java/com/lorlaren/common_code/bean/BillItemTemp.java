/*
 * Holds an int item_id, with num and obj_id as strings.
 */
package com.lorlaren.common_code.bean;

public class BillItemTemp {

    private int item_id;
    /**
     * num is a string, so arithmetic requires parsing, and a null or non-numeric value will fail
     * that parse.
     */
    private String num;
    private String obj_id;

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }
}
