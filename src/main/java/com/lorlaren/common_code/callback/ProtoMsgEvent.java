/*
 * Wraps a list of MsgRealtimeBean.ItemsBean entries and stores the reference as passed, so later
 * changes to that list show through getItems.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.MsgRealtimeBean;

import java.util.List;

/**
 * "绿通道 ，实时数据推送"
 */

public class ProtoMsgEvent {
    private List<MsgRealtimeBean.ItemsBean> items;

    public ProtoMsgEvent(List<MsgRealtimeBean.ItemsBean> items) {
        this.items = items;
    }

    public List<MsgRealtimeBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<MsgRealtimeBean.ItemsBean> items) {
        this.items = items;
    }
}
