/*
 * Holds one template entry: an int id, a name, a type_id string and a select flag that the setter
 * changes in place.
 */
package com.lorlaren.common_code.bean;

public class ContractTemplateBean {

    private int id;
    private String name;
    private boolean select;
    private String type_id;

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

    /**
     * The boolean getter uses the is prefix, so the property reads through isSelect; it starts
     * false.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
