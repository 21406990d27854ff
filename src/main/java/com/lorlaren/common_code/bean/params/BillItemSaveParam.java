/*
 * Carries the fields for saving one item onto a bill. bill_id and obj_id are Strings; item_id,
 * item_type, space_id and super_item_id are ints.
 */
package com.lorlaren.common_code.bean.params;

public class BillItemSaveParam {
    /**
     * bill_id : 009fb4d7146894c7
     * item_id : 18
     * item_type : cp
     * obj_id : 20fb3ae03c0af1b7
     * space_id : 15
     * super_item_id : 0
     */

    private String bill_id;
    /**
     * The int ids default to 0 when their setters are never called, unlike the String ids, which
     * default to null.
     */
    private int item_id;
    private int item_type;
    private String obj_id;
    private int space_id;
    /**
     * The sample sends 0 for this field. Because an int defaults to 0, an unset value and an
     * explicit 0 read the same.
     */
    private int super_item_id;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public int getSpace_id() {
        return space_id;
    }

    public void setSpace_id(int space_id) {
        this.space_id = space_id;
    }

    public int getSuper_item_id() {
        return super_item_id;
    }

    public void setSuper_item_id(int super_item_id) {
        this.super_item_id = super_item_id;
    }
}
