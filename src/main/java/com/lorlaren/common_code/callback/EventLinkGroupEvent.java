/*
 * Carries a list of TicketLinkGroupBean entries, stored by reference from the constructor and
 * replaceable through the setter. No copy is made and null is kept as null.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.TicketLinkGroupBean;

import java.util.List;

public class EventLinkGroupEvent {
   private List<TicketLinkGroupBean> linkGroupList;

    public EventLinkGroupEvent(List<TicketLinkGroupBean> linkGroupList) {
        this.linkGroupList = linkGroupList;
    }

    public List<TicketLinkGroupBean> getLinkGroupList() {
        return linkGroupList;
    }

    public void setLinkGroupList(List<TicketLinkGroupBean> linkGroupList) {
        this.linkGroupList = linkGroupList;
    }
}
