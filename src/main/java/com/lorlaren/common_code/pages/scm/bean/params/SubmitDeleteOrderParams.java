/*
 * Names one cart by cart_id and the item_ids to remove from it. The list is stored and returned as
 * the same reference, with no copy and no check for null or duplicates.
 */
package com.lorlaren.common_code.pages.scm.bean.params;

import java.util.List;

public class SubmitDeleteOrderParams {

    private String cart_id;
    private List<String> item_ids;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public List<String> getItem_ids() {
        return item_ids;
    }

    public void setItem_ids(List<String> item_ids) {
        this.item_ids = item_ids;
    }
}
