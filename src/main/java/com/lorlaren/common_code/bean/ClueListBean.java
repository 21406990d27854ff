/*
 * The outer class has no fields or methods and only groups two static nested holders. ClueBean
 * stores one clue: contact details, city, address, channel name, remark, an int gender and an int
 * state. It also carries a list of ChannelInfo entries, each a desc and value string pair. Because
 * both nested classes are static, either can be created on its own, for example new
 * ClueListBean.ClueBean().
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ClueListBean {


    /**
     * A desc and value string pair; ClueBean keeps a list of these in crm_clue_info_vo.
     */
    public static class ChannelInfo {

        private String desc;
        private String value;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class ClueBean {

        /**
         * The list is stored and returned by reference and is null until set, so a clue with no
         * channel entries must be checked before looping.
         */
        private List<ChannelInfo> crm_clue_info_vo;
        private String add_date;
        private String address;
        private String channel_name;
        private String city_name;
        /**
         * gender and state are ints that default to 0, so an unset value reads as 0 rather than as
         * missing.
         */
        private int gender;
        private String id;
        private String name;
        private String phone;
        private String remark;
        private int state;

        public List<ChannelInfo> getCrm_clue_info_vo() {
            return crm_clue_info_vo;
        }

        public void setCrm_clue_info_vo(List<ChannelInfo> crm_clue_info_vo) {
            this.crm_clue_info_vo = crm_clue_info_vo;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
