/*
 * Holds a selectable list item with a string id, a display name, a check flag and an int resource
 * id, and offers several constructors that fill different subsets of these.
 */
package com.lorlaren.common_code.bean;

public class MoreBean {

    private boolean check;
    private String id;
    private String itemName;
    private int resId;

    /**
     * Unset fields keep their defaults: id and itemName null, check false, resId 0.
     */
    public MoreBean() {
    }

    public MoreBean(String itemName) {
        this.itemName = itemName;
    }

    public MoreBean(String id, String itemName) {
        this.id = id;
        this.itemName = itemName;
    }

    /**
     * The argument order differs here: itemName comes before id, while the two-argument
     * constructor takes id first.
     */
    public MoreBean(String itemName, String id, boolean check, int resId) {
        this.itemName = itemName;
        this.id = id;
        this.check = check;
        this.resId = resId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
