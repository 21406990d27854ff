/*
 * Groups a team view into one customer record, one owner record and a list of RolesBean members.
 * The outer bean only stores references, and the nested CustomerBean and OwnerBean are static
 * classes with their own plain accessors. Nothing links the three parts, so, for example, the
 * owner's user_id is not checked against any member of roles.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ServiceTeamBean {

    private CustomerBean customer;
    private OwnerBean owner;
    /**
     * Null until setRoles, and the getter returns the same list, so members added through it
     * appear here.
     */
    private List<RolesBean> roles;

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    /**
     * user_id is an int here while OwnerBean and RolesBean keep user_id as a String, so comparing
     * them needs a conversion such as String.valueOf.
     */
    public static class CustomerBean {

        private String avatar_url;
        private String customer_id;
        private String customer_name;
        private String customer_phone;
        /**
         * gender, is_invite and user_id are primitive ints that default to 0, so a missing value
         * reads the same as an explicit zero.
         */
        private int gender;
        private int is_invite;
        private int user_id;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_phone() {
            return customer_phone;
        }

        public void setCustomer_phone(String customer_phone) {
            this.customer_phone = customer_phone;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getIs_invite() {
            return is_invite;
        }

        public void setIs_invite(int is_invite) {
            this.is_invite = is_invite;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Four string fields, all null until set; pro_user_id and user_id are stored separately and
     * never derived from one another.
     */
    public static class OwnerBean {

        private String avatar_url;
        private String nickname;
        private String pro_user_id;
        private String user_id;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPro_user_id() {
            return pro_user_id;
        }

        public void setPro_user_id(String pro_user_id) {
            this.pro_user_id = pro_user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
