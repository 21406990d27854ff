/*
 * Holds a list of SpaceBean pairs, each with an int key and a string value. The list keeps its
 * order and can hold repeated keys, because this class does no lookup and no uniqueness check.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class DictPriceBean {

    private List<SpaceBean> space;

    public List<SpaceBean> getSpace() {
        return space;
    }

    public void setSpace(List<SpaceBean> space) {
        this.space = space;
    }

    public static class SpaceBean {

        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
