/*
 * Two-level tree: a named group holding a list of child items, and every child carries only an id
 * and a name.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class AdditionTreeBean {

    /**
     * Null if never set; the class gives it no default list.
     */
    private List<AdditionItemDosBean> addition_item_dos;
    private String name;

    public List<AdditionItemDosBean> getAddition_item_dos() {
        return addition_item_dos;
    }

    public void setAddition_item_dos(List<AdditionItemDosBean> addition_item_dos) {
        this.addition_item_dos = addition_item_dos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaf of the tree; its id is a string.
     */
    public static class AdditionItemDosBean {

        private String id;
        private String name;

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
}
