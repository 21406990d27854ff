/*
 * Detail record of one wood report. It holds owner and creator ids, an int state, a remark and an
 * add date, plus two nested sections, data_az and data_ys. DataAzBean carries item ids and
 * attachment strings next to a list of AttachListBean. DataYsBean holds item ids and ItemsBean
 * entries, and each entry pairs its attachment strings with a list of PhotoQualityBean. Nothing in
 * these classes links the added lists to the received strings; whoever fills them decides how the
 * two line up by position.
 */
package com.lorlaren.common_code.pages.scm.bean;

import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;

import java.util.List;

public class WoodReportInfoBean {

    private String bus_id;
    private String csr_customer_id;
    /**
     * An int whose codes are not defined here; WoodReportListBean also keeps it as an int, while
     * WoodYsReportRequestParams sends state as a string.
     */
    private int state;
    private String remark;
    private String add_user_id;
    private String add_user_name;
    /**
     * Kept as a string, not a parsed date, so sorting or comparing by date needs parsing first.
     */
    private String add_date;
    /**
     * Both sections stay null until set; check before reading s_type or either list.
     */
    private DataAzBean data_az;
    private DataYsBean data_ys;

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public DataAzBean getData_az() {
        return data_az;
    }

    public void setData_az(DataAzBean data_az) {
        this.data_az = data_az;
    }

    public DataYsBean getData_ys() {
        return data_ys;
    }

    public void setData_ys(DataYsBean data_ys) {
        this.data_ys = data_ys;
    }

    public static class DataAzBean {

        /** 1 内门 2 定制柜 */
        private int s_type;
        /**
         * item_ids and attachment are separate lists; nothing here ties an attachment to an item
         * by index.
         */
        private List<String> item_ids;
        private List<String> attachment;
        /** 本地补充：由 __sys_dic_res 填入 */
        private List<AttachListBean> fileBeanList;

        public int getS_type() {
            return s_type;
        }

        public void setS_type(int s_type) {
            this.s_type = s_type;
        }

        public List<String> getItem_ids() {
            return item_ids;
        }

        public void setItem_ids(List<String> item_ids) {
            this.item_ids = item_ids;
        }

        public List<String> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<String> attachment) {
            this.attachment = attachment;
        }

        public List<AttachListBean> getFileBeanList() {
            return fileBeanList;
        }

        public void setFileBeanList(List<AttachListBean> fileBeanList) {
            this.fileBeanList = fileBeanList;
        }
    }

    public static class DataYsBean {

        /**
         * This s_type has no codes listed, unlike DataAzBean's; it is 0 when never set.
         */
        private int s_type;
        private List<String> item_ids;
        /**
         * Each entry carries its own idx, text, state and files, so one section can hold several
         * answered entries.
         */
        private List<ItemsBean> items;

        public int getS_type() {
            return s_type;
        }

        public void setS_type(int s_type) {
            this.s_type = s_type;
        }

        public List<String> getItem_ids() {
            return item_ids;
        }

        public void setItem_ids(List<String> item_ids) {
            this.item_ids = item_ids;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One answered entry of the data_ys section: idx and text identify it, state records the
         * answer, and attachment lists its files.
         */
        public static class ItemsBean {

            /**
             * idx is a String here, as in WoodYsReportRequestParams.ItemsBean, so the value can be
             * copied across unchanged.
             */
            private String idx;
            private String text;
            /** 1 是 2 否 */
            private int state;
            /**
             * A List of strings, whereas WoodYsReportRequestParams sends attachments as a
             * String[], so copying between them needs a conversion.
             */
            private List<String> attachment;
            /** 本地补充 */
            private List<PhotoQualityBean> urlList;

            public String getIdx() {
                return idx;
            }

            public void setIdx(String idx) {
                this.idx = idx;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public List<String> getAttachment() {
                return attachment;
            }

            public void setAttachment(List<String> attachment) {
                this.attachment = attachment;
            }

            public List<PhotoQualityBean> getUrlList() {
                return urlList;
            }

            public void setUrlList(List<PhotoQualityBean> urlList) {
                this.urlList = urlList;
            }
        }
    }
}
