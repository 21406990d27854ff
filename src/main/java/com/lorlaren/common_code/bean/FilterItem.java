/*
 * One entry in a checkable list, made of a name, an id and a checked flag.
 */
package com.lorlaren.common_code.bean;

public class FilterItem {

    private boolean check;
    private String id;
    private String name;

    public FilterItem() {
    }

    /**
     * The arguments come in the order name, id, check. With the no-argument constructor, check
     * stays false and both strings stay null.
     */
    public FilterItem(String name, String id, boolean check) {
        this.name = name;
        this.id = id;
        this.check = check;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
