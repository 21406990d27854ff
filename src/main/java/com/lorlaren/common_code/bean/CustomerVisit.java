/*
 * Holds a list of visit entries together with the owner and the project they belong to and an int
 * total. The list and the two info objects are separate nested types held by reference. total is
 * stored apart from the list, so nothing here ties it to list.size().
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class CustomerVisit {

    private List<ListBean> list;
    private OwnerInfoBean owner_info;
    private ProjectInfoBean project_info;
    /**
     * setList does not update total, and setTotal does not compare it with the size of the list,
     * so the two can disagree.
     */
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public OwnerInfoBean getOwner_info() {
        return owner_info;
    }

    public void setOwner_info(OwnerInfoBean owner_info) {
        this.owner_info = owner_info;
    }

    public ProjectInfoBean getProject_info() {
        return project_info;
    }

    public void setProject_info(ProjectInfoBean project_info) {
        this.project_info = project_info;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One visit entry: a date string, attachments as PhotoQualityBean items, text content, an int
     * score and the nickname of the person who made the visit.
     */
    public static class ListBean {

        private String add_date;
        private List<PhotoQualityBean> attach_list;
        private String content;
        /**
         * score has no range check, and 0 is also the value of an entry whose score was never set.
         */
        private int score;
        private String visit_user_nickname;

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

        public String getVisit_user_nickname() {
            return visit_user_nickname;
        }

        public void setVisit_user_nickname(String visit_user_nickname) {
            this.visit_user_nickname = visit_user_nickname;
        }
    }

    /**
     * id here is an int, while ProjectInfoBean and CustomerInfo keep id as a string, so these ids
     * cannot be compared without a conversion.
     */
    public static class OwnerInfoBean {

        private int id;
        private String nickname;
        private String phone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * A project summary made of three strings: build_name, id and name. Each one is null until
     * set.
     */
    public static class ProjectInfoBean {

        private String build_name;
        private String id;
        private String name;

        public String getBuild_name() {
            return build_name;
        }

        public void setBuild_name(String build_name) {
            this.build_name = build_name;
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
    }
}
