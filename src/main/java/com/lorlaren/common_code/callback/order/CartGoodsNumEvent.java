/*
 * Carries a goods count as a string, fixed at construction.
 */
package com.lorlaren.common_code.callback.order;

public class CartGoodsNumEvent {
    public CartGoodsNumEvent(String num) {
        this.num = num;
    }

    private String num;

    public String getNum() {
        return num;
    }
}
