/*
 * Groups a list of OrderDetailsStateListBean entries with an order_id and a link_id, both held as
 * text. The list reference is stored and returned as given and is null until set, so a change made
 * through either side shows on the other.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import java.util.List;

public class OrderDetailsStateWithDataBean {

    private List<OrderDetailsStateListBean> stateList;
    private String order_id;
    private String link_id;

    public List<OrderDetailsStateListBean> getStateList() {
        return stateList;
    }

    public void setStateList(List<OrderDetailsStateListBean> stateList) {
        this.stateList = stateList;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }
}
