/*
 * Holds one sku_id string, which is null until setSku_id is called.
 */
package com.lorlaren.common_code.callback;

public class GoodsDetailsRefreshEvent {

    /**
     * This field is package-private, so code in the same package can bypass the accessors.
     */
    String sku_id;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }
}
