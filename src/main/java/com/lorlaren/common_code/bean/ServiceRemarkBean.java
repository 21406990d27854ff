/*
 * Models one remark with its date, text content and overall score, a list of per-type scores, and
 * two nested people records, one held in refer_user_info and one in user_info. Each nested type is
 * a static class, so it can be built on its own without an outer instance. Every value is text
 * except the nested objects and the list.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ServiceRemarkBean {

    private String add_date;
    private String content;
    private ReferUserInfoBean refer_user_info;
    /**
     * Held as a String, like each ScoreTypeListBean score, so comparisons or averages need parsing
     * by the caller, and nothing here derives it from score_type_list.
     */
    private String score;
    /**
     * Each entry pairs one score with the name of its score type; the list is null until set and
     * is returned without copying.
     */
    private List<ScoreTypeListBean> score_type_list;
    private UserInfoBean user_info;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ReferUserInfoBean getRefer_user_info() {
        return refer_user_info;
    }

    public void setRefer_user_info(ReferUserInfoBean refer_user_info) {
        this.refer_user_info = refer_user_info;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<ScoreTypeListBean> getScore_type_list() {
        return score_type_list;
    }

    public void setScore_type_list(List<ScoreTypeListBean> score_type_list) {
        this.score_type_list = score_type_list;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Four string fields for the referred person, all null until set; each getter returns exactly
     * what its setter stored.
     */
    public static class ReferUserInfoBean {

        private String avatar_url;
        private String cmp_user_id;
        private String role_name;
        private String user_name;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getCmp_user_id() {
            return cmp_user_id;
        }

        public void setCmp_user_id(String cmp_user_id) {
            this.cmp_user_id = cmp_user_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    public static class ScoreTypeListBean {

        private String score;
        private String score_type_name;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScore_type_name() {
            return score_type_name;
        }

        public void setScore_type_name(String score_type_name) {
            this.score_type_name = score_type_name;
        }
    }

    /**
     * Carries only a nickname, and user_info stays null until setUser_info is called, so
     * getUser_info().getNickname() on a fresh bean throws NullPointerException.
     */
    public static class UserInfoBean {

        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
