/*
 * Mutable holder pairing a name and end date with a review flag, star-flag text and list, and one
 * nested review carrying its author, attachments, text and score. Accessors only read or replace
 * fields, so nothing ties is_reviews to whether reviews_list is set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ProjectRemarkBean {

    private String end_date;
    /**
     * An int flag that is 0 until set, and it is set independently of reviews_list.
     */
    private int is_reviews;
    private String name;
    /**
     * Holds a single ReviewsListBean object rather than a collection, and is null until set.
     */
    private ReviewsListBean reviews_list;
    private String star_flag_des;
    /**
     * A list of Strings kept alongside star_flag_des; neither is derived from the other.
     */
    private List<String> star_flag_list;

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getIs_reviews() {
        return is_reviews;
    }

    public void setIs_reviews(int is_reviews) {
        this.is_reviews = is_reviews;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ReviewsListBean getReviews_list() {
        return reviews_list;
    }

    public void setReviews_list(ReviewsListBean reviews_list) {
        this.reviews_list = reviews_list;
    }

    public String getStar_flag_des() {
        return star_flag_des;
    }

    public void setStar_flag_des(String star_flag_des) {
        this.star_flag_des = star_flag_des;
    }

    public List<String> getStar_flag_list() {
        return star_flag_list;
    }

    public void setStar_flag_list(List<String> star_flag_list) {
        this.star_flag_list = star_flag_list;
    }

    /**
     * Static nested bean for one review; it carries no reference back to the outer object.
     */
    public static class ReviewsListBean {

        /**
         * Reviewer details nested one level deeper; null until set, so avatar and nickname reads
         * need a null check.
         */
        private UserInfoBean user_info;
        private String add_date;
        /**
         * Attachments use PhotoQualityBean here, as in ProjectWarrantBean.
         */
        private List<PhotoQualityBean> attach_list;
        private String cmp_user_id;
        private String content;
        /**
         * A plain int score with no range enforced; 0 is both the default and a value that can be
         * stored.
         */
        private int score;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public List<PhotoQualityBean> getAttach_list() {
            return attach_list;
        }

        public void setAttach_list(List<PhotoQualityBean> attach_list) {
            this.attach_list = attach_list;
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

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Static nested pair of avatar URL and nickname Strings, both null until set.
         */
        public static class UserInfoBean {

            private String avatar_url;
            private String nickname;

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
        }
    }
}
