/*
 * Holds an integer id, a display name and a boolean check flag, with plain getters and setters
 * that store and return values unchanged and do no validation.
 */
package com.lorlaren.common_code.bean;

public class IdNamePairBean {

    private boolean check;
    private int id;
    private String name;

    /**
     * Leaves id at 0, name null and check false until setters run.
     */
    public IdNamePairBean() {
    }

    public IdNamePairBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public IdNamePairBean(int id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
