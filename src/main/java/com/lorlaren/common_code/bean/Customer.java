/*
 * Holds one customer record: strings for project, building, house and user names, two int status
 * fields, and a nested visit_info holder. Each accessor reads or replaces one field with no
 * checks. VisitInfoBean groups the visit data, including a list of attachments that is stored by
 * reference.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class Customer {

    private String build_name;
    private String house_number;
    private String project_id;
    private String project_name;
    /**
     * status and under_warranty are ints, so both read 0 until set and any integer value is
     * accepted.
     */
    private int status;
    private int under_warranty;
    private String user_name;
    /**
     * Null until setVisit_info runs, so reading through getVisit_info() needs a null check.
     */
    private VisitInfoBean visit_info;

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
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

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUnder_warranty() {
        return under_warranty;
    }

    public void setUnder_warranty(int under_warranty) {
        this.under_warranty = under_warranty;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public VisitInfoBean getVisit_info() {
        return visit_info;
    }

    public void setVisit_info(VisitInfoBean visit_info) {
        this.visit_info = visit_info;
    }

    /**
     * Static nested, so a visit holder is created without a Customer and then attached through
     * setVisit_info.
     */
    public static class VisitInfoBean {

        private List<PhotoQualityBean> attach_list;
        private String content;
        /**
         * score is an int and score_name a separate string; neither is derived from the other, so
         * setting one leaves the other unchanged.
         */
        private int score;
        private String score_name;
        /**
         * visit_date is plain text; no date parsing or format check happens here.
         */
        private String visit_date;
        private String visit_user_name;

        public List<PhotoQualityBean> getAttach_list() {
            return attach_list;
        }

        /**
         * Keeps the caller's list, not a copy, so later changes to it show through getAttach_list.
         */
        public void setAttach_list(List<PhotoQualityBean> attach_list) {
            this.attach_list = attach_list;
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

        public String getScore_name() {
            return score_name;
        }

        public void setScore_name(String score_name) {
            this.score_name = score_name;
        }

        public String getVisit_date() {
            return visit_date;
        }

        public void setVisit_date(String visit_date) {
            this.visit_date = visit_date;
        }

        public String getVisit_user_name() {
            return visit_user_name;
        }

        public void setVisit_user_name(String visit_user_name) {
            this.visit_user_name = visit_user_name;
        }
    }
}
