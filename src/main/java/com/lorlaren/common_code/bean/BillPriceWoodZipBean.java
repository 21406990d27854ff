/*
 * Holds a titled list of items, each with an int type, an expand flag, key and value lists on two
 * axes, and lists of child beans whose fields reuse those names at one level less nesting. All
 * four classes implement Serializable, so an instance graph can go through Java object
 * serialization as long as every List assigned is itself a serializable implementation. No getter
 * copies: each returns the stored reference, and each setter keeps the reference it is given, so
 * the bean and its caller share lists.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and bytes written before the change then fail to
 * deserialize.
 */
public class BillPriceWoodZipBean implements Serializable {
    private String title;
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        private String title;
        private int type;
        private List<String> x_key;
        private List<String> x_value;
        private List<String> y_key;
        /**
         * Each element is itself a list, one level deeper than y_key here and than
         * YChildItemBean's y_value, so a reader walks two levels to reach a string.
         */
        private List<List<String>> y_value;
        private List<XChildItemBean> xChildList;
        private List<YChildItemBean> yChildList;
        /**
         * A new instance reads false here and 0 for type, while every list field starts null until
         * set, so readers must check for null before iterating.
         */
        private boolean is_expend;

        public boolean isIs_expend() {
            return is_expend;
        }

        public void setIs_expend(boolean is_expend) {
            this.is_expend = is_expend;
        }

        public List<XChildItemBean> getxChildList() {
            return xChildList;
        }

        public void setxChildList(List<XChildItemBean> xChildList) {
            this.xChildList = xChildList;
        }

        public List<YChildItemBean> getyChildList() {
            return yChildList;
        }

        public void setyChildList(List<YChildItemBean> yChildList) {
            this.yChildList = yChildList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getX_key() {
            return x_key;
        }

        public void setX_key(List<String> x_key) {
            this.x_key = x_key;
        }

        public List<String> getX_value() {
            return x_value;
        }

        public void setX_value(List<String> x_value) {
            this.x_value = x_value;
        }

        public List<String> getY_key() {
            return y_key;
        }

        public void setY_key(List<String> y_key) {
            this.y_key = y_key;
        }

        public List<List<String>> getY_value() {
            return y_value;
        }

        public void setY_value(List<List<String>> y_value) {
            this.y_value = y_value;
        }
    }

    /**
     * Holds one x_key string and one x_value string, where ItemsBean keeps lists under the same
     * names.
     */
    public static class XChildItemBean implements Serializable {
        private String x_key;
        private String x_value;

        public String getX_key() {
            return x_key;
        }

        public void setX_key(String x_key) {
            this.x_key = x_key;
        }

        public String getX_value() {
            return x_value;
        }

        public void setX_value(String x_value) {
            this.x_value = x_value;
        }
    }

    /**
     * Uses the same field names as ItemsBean, but y_value is a flat list of strings, shaped like
     * one element of ItemsBean's y_value.
     */
    public static class YChildItemBean implements Serializable {
        private int type;
        private List<String> y_key;
        private List<String> y_value;
        private boolean is_expend;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isIs_expend() {
            return is_expend;
        }

        public void setIs_expend(boolean is_expend) {
            this.is_expend = is_expend;
        }

        public List<String> getY_key() {
            return y_key;
        }

        public void setY_key(List<String> y_key) {
            this.y_key = y_key;
        }

        public List<String> getY_value() {
            return y_value;
        }

        public void setY_value(List<String> y_value) {
            this.y_value = y_value;
        }
    }
}
