/*
 * Holds one customer review as flat String fields with a getter and setter each; no method
 * converts, validates or combines them. The trailing comments beside several fields show sample
 * values, including numbers such as score 8 and province_id 26. Every field is still a String, so
 * numeric values arrive as text and must be parsed before use. Any field never set reads null.
 */
package com.lorlaren.common_code.bean;

public class CustomerReviewBean {

    private String city_id;
    private String num;
    private String house_number;//": "",
    private String project_name;//": "",
    private String cmp_user_id;
    private String content;//": "aa",
    private String build_name;
    /**
     * score is a String, so Integer.parseInt("8") gives 8, while parseInt on null or non-numeric
     * text throws NumberFormatException; guard before converting.
     */
    private String score;//": 8,
    private String reviews_user_name;
    private String avatar_url;
    private String project_id;//": "",
    private String user_id;
    private String reviews_user_role;//": "客户代表",
    private String reviews_id;
    /**
     * The sample shows null here, so callers reading user_phone must expect null rather than an
     * empty string.
     */
    private String user_phone;//": null,
    /**
     * score_name is stored independently of score; nothing derives one from the other, so setting
     * only score leaves score_name unchanged.
     */
    private String score_name;//": "好"
    private String csr_customer_id;//": "",
    private String province_id;//": 26
    /**
     * status and status_name follow the same pattern as score and score_name: two separate values
     * with no code keeping them in step.
     */
    private String status;
    private String status_name;
    /**
     * The review date is raw text; nothing parses or validates its format, so sorting by it
     * compares strings, not dates.
     */
    private String reviews_add_date;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * user_name is declared after its accessors and is distinct from reviews_user_name; the two
     * are set independently and may differ.
     */
    private String user_name;

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getReviews_add_date() {
        return reviews_add_date;
    }

    public void setReviews_add_date(String reviews_add_date) {
        this.reviews_add_date = reviews_add_date;
    }




    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCmp_user_id() {
        return cmp_user_id;
    }

    public void setCmp_user_id(String cmp_user_id) {
        this.cmp_user_id = cmp_user_id;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getReviews_user_role() {
        return reviews_user_role;
    }

    public void setReviews_user_role(String reviews_user_role) {
        this.reviews_user_role = reviews_user_role;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getReviews_user_name() {
        return reviews_user_name;
    }

    public void setReviews_user_name(String reviews_user_name) {
        this.reviews_user_name = reviews_user_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReviews_id() {
        return reviews_id;
    }

    public void setReviews_id(String reviews_id) {
        this.reviews_id = reviews_id;
    }

    /**
     * May return null, as the field's sample value shows; check before calling String methods on
     * the result.
     */
    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getScore_name() {
        return score_name;
    }

    public void setScore_name(String score_name) {
        this.score_name = score_name;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
