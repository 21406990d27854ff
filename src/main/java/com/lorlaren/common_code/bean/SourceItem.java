/*
 * Forms a tree node: each SourceItem has an id, name, parent_id, a check flag and a list of child
 * SourceItem objects of the same type.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SourceItem {

    private boolean check;
    private int id;
    /**
     * Nesting can go to any depth; the list is null until set, and parent_id is stored separately,
     * so nothing keeps it equal to the enclosing item's id.
     */
    private List<SourceItem> list;
    private String name;
    private int parent_id;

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

    public List<SourceItem> getList() {
        return list;
    }

    public void setList(List<SourceItem> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
