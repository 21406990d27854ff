/*
 * Holds a list of group items, each with a group name and an int group type, plus a wait_time
 * value kept as a string.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class MsgRealtimeBean {

    private List<ItemsBean> items;
    /**
     * wait_time is a string, so callers must parse it before using it as a number; a null or
     * non-numeric value passes through unchanged.
     */
    private String wait_time;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getWait_time() {
        return wait_time;
    }

    public void setWait_time(String wait_time) {
        this.wait_time = wait_time;
    }

    public static class ItemsBean {

        private String group_name;
        private int group_type;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public int getGroup_type() {
            return group_type;
        }

        public void setGroup_type(int group_type) {
            this.group_type = group_type;
        }
    }
}
