/*
 * Describes a discount breakdown on three levels. The top bean holds three price strings and a
 * list of groups; each group holds its own price, a name and a list of items; each item carries
 * name lists, a description and int and boolean flags. Prices are strings at every level, so any
 * sum or comparison needs parsing by the caller. Nothing here checks that group prices add up to
 * the top-level dct_price.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class DiscountInfoBean {

    private List<GroupsBean> groups;
    /**
     * guide_price, dct_price and pay_price are independent strings; no relation between them, such
     * as pay equals guide minus discount, is computed or enforced here.
     */
    private String guide_price;
    private String dct_price;
    private String pay_price;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public String getDct_price() {
        return dct_price;
    }

    public void setDct_price(String dct_price) {
        this.dct_price = dct_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    /**
     * One named discount group. Its dct_price is a separate string from the item prices beneath
     * it.
     */
    public static class GroupsBean {

        private String dct_price;
        /**
         * Inside GroupsBean, the name GroupsBean.ItemsBean refers to the same nested class as
         * plain ItemsBean.
         */
        private List<GroupsBean.ItemsBean> items;
        private String name;

        public String getDct_price() {
            return dct_price;
        }

        public void setDct_price(String dct_price) {
            this.dct_price = dct_price;
        }

        public List<GroupsBean.ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<GroupsBean.ItemsBean> items) {
            this.items = items;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ItemsBean {

            /**
             * cate_names and item_names are two separate string lists; nothing pairs their
             * elements or requires equal lengths.
             */
            private List<String> cate_names;
            private List<String> item_names;
            private String dct_price;
            private String des;
            /**
             * is_succeed and s_type are int codes with no constants or checks in this class, and
             * both read 0 until set.
             */
            private int is_succeed;
            private String name;
            private int s_type;
            /**
             * showAllTitle starts false and is the only boolean among the item fields; only
             * setShowAllTitle changes it.
             */
            private boolean showAllTitle;

            public List<String> getCate_names() {
                return cate_names;
            }

            public void setCate_names(List<String> cate_names) {
                this.cate_names = cate_names;
            }

            public List<String> getItem_names() {
                return item_names;
            }

            public void setItem_names(List<String> item_names) {
                this.item_names = item_names;
            }

            public String getDct_price() {
                return dct_price;
            }

            public void setDct_price(String dct_price) {
                this.dct_price = dct_price;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public int getIs_succeed() {
                return is_succeed;
            }

            public void setIs_succeed(int is_succeed) {
                this.is_succeed = is_succeed;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getS_type() {
                return s_type;
            }

            public void setS_type(int s_type) {
                this.s_type = s_type;
            }

            public boolean isShowAllTitle() {
                return showAllTitle;
            }

            public void setShowAllTitle(boolean showAllTitle) {
                this.showAllTitle = showAllTitle;
            }
        }
    }
}
