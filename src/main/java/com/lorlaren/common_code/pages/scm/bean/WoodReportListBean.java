/*
 * Row of a wood report list: an id, an int state, customer id and name, build name and number,
 * creator and updater ids and names, an add date and a trimmed data_ys section. The nested
 * DataYsBean is smaller than WoodReportInfoBean's: it has no item_ids, and its ItemsBean keeps
 * only attachment strings. Its urlList sits on the section rather than on each item, so one
 * PhotoQualityBean list serves the whole section.
 */
package com.lorlaren.common_code.pages.scm.bean;

import com.lorlaren.common_code.bean.PhotoQualityBean;

import java.util.List;

public class WoodReportListBean {

    private String id;
    /**
     * An int with no codes defined in this class; it is 0 when never set.
     */
    private int state;
    private String csr_customer_id;
    private String csr_customer_name;
    private String bulid_name;
    private String build_num;
    private String add_user_id;
    private String add_user_name;
    /**
     * Kept as a string. The updater has an id and a name but no date field of its own.
     */
    private String add_date;
    private String update_user_id;
    private String update_user_name;
    /**
     * This is the nested WoodReportListBean.DataYsBean, not WoodReportInfoBean.DataYsBean; the two
     * types are not interchangeable.
     */
    private DataYsBean data_ys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getCsr_customer_name() {
        return csr_customer_name;
    }

    public void setCsr_customer_name(String csr_customer_name) {
        this.csr_customer_name = csr_customer_name;
    }

    public String getBulid_name() {
        return bulid_name;
    }

    public void setBulid_name(String bulid_name) {
        this.bulid_name = bulid_name;
    }

    public String getBuild_num() {
        return build_num;
    }

    public void setBuild_num(String build_num) {
        this.build_num = build_num;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }

    public DataYsBean getData_ys() {
        return data_ys;
    }

    public void setData_ys(DataYsBean data_ys) {
        this.data_ys = data_ys;
    }

    public static class DataYsBean {

        /**
         * It has no codes listed here and is 0 when never set.
         */
        private int s_type;
        private List<ItemsBean> items;
        /** 本地补充 */
        private List<PhotoQualityBean> urlList;

        public int getS_type() {
            return s_type;
        }

        public void setS_type(int s_type) {
            this.s_type = s_type;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public List<PhotoQualityBean> getUrlList() {
            return urlList;
        }

        public void setUrlList(List<PhotoQualityBean> urlList) {
            this.urlList = urlList;
        }

        /**
         * Only attachment is kept; idx, text and state, which the detail bean's items carry, are
         * absent from this type.
         */
        public static class ItemsBean {

            private List<String> attachment;

            public List<String> getAttachment() {
                return attachment;
            }

            public void setAttachment(List<String> attachment) {
                this.attachment = attachment;
            }
        }
    }
}
