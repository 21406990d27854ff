/*
 * Carries one chosen order from the picker to its subscriber. It holds the code, the link id and
 * the display name, each set once in the constructor. ApplyWoodCashActivity shows the name and
 * stores the code.
 */
package com.lorlaren.common_code.pages.scm.woodcash.callback;

//选中了木作 S 单
public class SelectWoodSOrderEvent {
    private String orderCode;
    private String linkId;
    private String orderName;

    /**
     * All three arguments are Strings, so only their position tells them apart: code, then link
     * id, then display name.
     */
    public SelectWoodSOrderEvent(String orderCode, String linkId, String orderName) {
        this.orderCode = orderCode;
        this.linkId = linkId;
        this.orderName = orderName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getOrderName() {
        return orderName;
    }
}
