/*
 * Stores one named attribute with its list of values. Each value holds an image string, a name and
 * an int is_enable code, all kept as given.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ProductSpuAttriBean {

    private String name;
    /**
     * values is stored by reference and null until set, and nothing checks for duplicate value
     * names.
     */
    private List<ValuesBean> values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    public static class ValuesBean {

        private String image;
        /**
         * is_enable is an int, not a boolean, and defaults to 0 when never set. Nothing here maps
         * it to true or false, so callers compare the raw number.
         */
        private int is_enable;
        private String name;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
