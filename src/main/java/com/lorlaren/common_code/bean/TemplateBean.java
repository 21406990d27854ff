/*
 * Holds a template's id, name and description with a select flag.
 */
package com.lorlaren.common_code.bean;

public class TemplateBean {

    private String des;
    private int id;
    private String name;
    /**
     * Starts false and is read through isSelect. It lives only in this bean, so setting it here
     * clears nothing on other templates.
     */
    private boolean select;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
