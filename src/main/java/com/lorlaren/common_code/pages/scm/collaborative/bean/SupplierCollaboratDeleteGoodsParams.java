/*
 * Holds the two identifiers for deleting one space entry, the entry id and its space_id, with
 * plain setters and getters.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

public class SupplierCollaboratDeleteGoodsParams {
    private String id;
    private String space_id;

    public void setId(String id) {
        this.id = id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public String getId() {
        return id;
    }

    public String getSpace_id() {
        return space_id;
    }
}
