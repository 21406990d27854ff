/*
 * Carries the identifiers used for cart setup (address, record, customer and link ids) plus an int
 * flag, all as plain mutable fields stored as given.
 */
package com.lorlaren.common_code.bean;

public class CartInitBean {

    private String address_id;
    private String id;
    private String idenCsrCustomerId;
    private String link_id;
    /**
     * need_add_address is an int rather than a boolean, so callers compare it to a number; it
     * reads 0 when never set.
     */
    private int need_add_address;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdenCsrCustomerId() {
        return idenCsrCustomerId;
    }

    public void setIdenCsrCustomerId(String idenCsrCustomerId) {
        this.idenCsrCustomerId = idenCsrCustomerId;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public int getNeed_add_address() {
        return need_add_address;
    }

    public void setNeed_add_address(int need_add_address) {
        this.need_add_address = need_add_address;
    }
}
