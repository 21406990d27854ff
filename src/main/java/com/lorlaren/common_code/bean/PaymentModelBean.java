/*
 * Holds an id and a name string plus a select flag. The flag starts false and changes only through
 * setSelect.
 */
package com.lorlaren.common_code.bean;

public class PaymentModelBean {

    private String id;
    private String name;
    /**
     * Nothing here clears select on other instances, so keeping one item selected is up to the
     * caller.
     */
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
