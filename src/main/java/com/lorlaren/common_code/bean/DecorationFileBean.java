/*
 * Groups photos into named, typed sets. The outer bean holds a list of PhotoBean, and each
 * PhotoBean holds its own list of PhotoQualityBean items plus a name and an int type.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class DecorationFileBean {

    private List<PhotoBean> photo;

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoBean> photo) {
        this.photo = photo;
    }

    public static class PhotoBean {

        private List<PhotoQualityBean> list;
        private String name;
        /**
         * type is a bare int with no constants here; 0 is both its default and a value that could
         * be stored.
         */
        private int type;

        public List<PhotoQualityBean> getList() {
            return list;
        }

        public void setList(List<PhotoQualityBean> list) {
            this.list = list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
