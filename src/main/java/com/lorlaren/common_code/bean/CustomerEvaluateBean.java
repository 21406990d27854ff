/*
 * Holds a page of evaluations: a list of EvaluateBean entries and a total kept as a String. The
 * outer class and its static nested EvaluateBean are plain holders whose accessors read or replace
 * one field each, with no checks or derived values. total is set on its own and never computed
 * from the list, so its value can differ from list.size(). Every field starts null, so both the
 * list and each entry's fields need null checks before use.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class CustomerEvaluateBean {

    /**
     * The setter keeps the caller's list reference, so later adds or removes on that list show
     * through getList.
     */
    private List<EvaluateBean> list;
    /**
     * Kept as text, so any numeric use needs parsing by the caller, and Integer.parseInt throws
     * NumberFormatException on null or non-numeric values.
     */
    private String total;

    public List<EvaluateBean> getList() {
        return list;
    }

    public void setList(List<EvaluateBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static nested, so entries are created on their own and then placed in the outer list.
     */
    public static class EvaluateBean {

        /**
         * avatar_url and reviews_user_avatar_url are separate fields, as are user_name and
         * reviews_user_name; none is filled from another.
         */
        private String avatar_url;
        private String build_name;
        /**
         * city_id, province_id and project_id are strings and are not checked against each other.
         */
        private String city_id;
        private String cmp_user_id;
        private String content;
        private String house_number;
        private String project_id;
        private String project_node_name;
        private String province_id;
        /**
         * reviews_add_date is plain text with no date parsing or format check.
         */
        private String reviews_add_date;
        private String reviews_id;
        private String reviews_user_avatar_url;
        private String reviews_user_name;
        private String reviews_user_role;
        /**
         * score is a String here, so no range or numeric check applies, and nothing ties it to
         * star_flag_list.
         */
        private String score;
        private List<String> star_flag_list;
        private String user_name;
        private String user_phone;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getBuild_name() {
            return build_name;
        }

        public void setBuild_name(String build_name) {
            this.build_name = build_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCmp_user_id() {
            return cmp_user_id;
        }

        public void setCmp_user_id(String cmp_user_id) {
            this.cmp_user_id = cmp_user_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHouse_number() {
            return house_number;
        }

        public void setHouse_number(String house_number) {
            this.house_number = house_number;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getProject_node_name() {
            return project_node_name;
        }

        public void setProject_node_name(String project_node_name) {
            this.project_node_name = project_node_name;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getReviews_add_date() {
            return reviews_add_date;
        }

        public void setReviews_add_date(String reviews_add_date) {
            this.reviews_add_date = reviews_add_date;
        }

        public String getReviews_id() {
            return reviews_id;
        }

        public void setReviews_id(String reviews_id) {
            this.reviews_id = reviews_id;
        }

        public String getReviews_user_avatar_url() {
            return reviews_user_avatar_url;
        }

        public void setReviews_user_avatar_url(String reviews_user_avatar_url) {
            this.reviews_user_avatar_url = reviews_user_avatar_url;
        }

        public String getReviews_user_name() {
            return reviews_user_name;
        }

        public void setReviews_user_name(String reviews_user_name) {
            this.reviews_user_name = reviews_user_name;
        }

        public String getReviews_user_role() {
            return reviews_user_role;
        }

        public void setReviews_user_role(String reviews_user_role) {
            this.reviews_user_role = reviews_user_role;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public List<String> getStar_flag_list() {
            return star_flag_list;
        }

        /**
         * Keeps the given list of strings by reference; null stays null rather than becoming an
         * empty list.
         */
        public void setStar_flag_list(List<String> star_flag_list) {
            this.star_flag_list = star_flag_list;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }
    }
}
