/*
 * Represents one request to abandon a clue together with its review trail. The outer fields hold
 * the request: who added it, its remark, an int apply type, the customer, building name and
 * competitor named, and an int state. review_list carries ReviewBean entries, each with its own
 * add_user_id, remark, state and update date. Everything is a plain mutable field, and the class
 * never derives its own state from the reviews.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ClueAbandonExamineBean {

    private String add_date;
    private String add_user_id;
    private String apply_remark;
    private int apply_type;
    private String build_name;
    private String competitor;
    private String customer_id;
    private String id;
    private String name;
    private String phone;
    /**
     * The getter returns the stored list reference, not a copy, and the field stays null until
     * set, so callers must check for null before iterating.
     */
    private List<ReviewBean> review_list;
    /**
     * This state and ReviewBean.state are separate ints; setting one never changes the other.
     */
    private int state;
    private String wait_opr_user_id;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getApply_remark() {
        return apply_remark;
    }

    public void setApply_remark(String apply_remark) {
        this.apply_remark = apply_remark;
    }

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getCompetitor() {
        return competitor;
    }

    public void setCompetitor(String competitor) {
        this.competitor = competitor;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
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

    public List<ReviewBean> getReview_list() {
        return review_list;
    }

    public void setReview_list(List<ReviewBean> review_list) {
        this.review_list = review_list;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getWait_opr_user_id() {
        return wait_opr_user_id;
    }

    public void setWait_opr_user_id(String wait_opr_user_id) {
        this.wait_opr_user_id = wait_opr_user_id;
    }

    /**
     * Being static, this class can be created without an outer instance; each object is one entry
     * of review_list.
     */
    public static class ReviewBean {

        private String add_user_id;
        private String remark;
        private int state;
        /**
         * update_date is a string, so ordering reviews by it depends on the text format the caller
         * supplies.
         */
        private String update_date;

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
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

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }
    }
}
