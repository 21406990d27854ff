/*
 * Holds one task as plain fields: who added it and when, and its category, description and dates.
 * It also holds its project name and location, a CsrClient, lists of executive and copied users,
 * attached files and audio, and int status flags plus string counts. The nested ExecutiveUsersBean
 * is the shape of each user in both user lists. Nothing here computes or checks a value. Each
 * getter returns the field as last set, with lists and objects returned by reference, ints
 * defaulting to 0 and the rest to null.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class TaskInfo {

    private String add_date;
    private String add_user;
    private String add_user_name;
    /**
     * Audio entries use the UploadPhotoBean type, while file_list holds PhotoQualityBean entries.
     * The two lists are separate, and neither is filled from the other.
     */
    private List<UploadPhotoBean> audio_attach;
    private String business_obj_id;
    /**
     * Category ids are held as one string rather than a list, so any splitting into single ids is
     * left to the caller. cate_name is a separate string and is not kept in step with it.
     */
    private String cate_ids;
    private String cate_name;
    /**
     * cc_users and executive_users share ExecutiveUsersBean but are separate lists. A user can
     * appear in both, and nothing here removes duplicates.
     */
    private List<ExecutiveUsersBean> cc_users;
    private CsrClient csrClient;
    private String csr_customer_id;
    private String des;
    /**
     * Held as an int with no named values here, so values are compared by number. 0 is also what
     * an unset field reads.
     */
    private int diary_type;
    private String end_date;
    private List<ExecutiveUsersBean> executive_users;
    private List<PhotoQualityBean> file_list;
    /**
     * Unlike the other ids in this class, which are strings, the task id is an int, so an id above
     * 2,147,483,647 cannot be held.
     */
    private int id;
    /**
     * is_close and is_finish_img stay ints and are returned as ints, not turned into booleans the
     * way StopRecordBean does with its read flag.
     */
    private int is_close;
    private int is_finish_img;
    /**
     * plan_end_date and end_date are separate strings; nothing here compares them or parses either
     * as a date.
     */
    private String plan_end_date;
    /**
     * Latitude and longitude are strings, so a caller that needs numbers must parse them, e.g.
     * "31.23" to 31.23. A null or empty value makes Double.parseDouble throw.
     */
    private String project_latitude;
    private String project_longitude;
    private String project_name;
    private String record_id;
    /**
     * refer_id is a string and refer_type an int, each with its own setter, so callers must set
     * both to keep the pair in step.
     */
    private String refer_id;
    private int refer_type;
    /**
     * A raw int with no range checked; a bean whose status was never set reads 0.
     */
    private int status;
    private String supplier_company_id;
    private int type;
    /**
     * Both counts are strings, so comparing them needs parsing first, e.g. "3" of "5". Compared as
     * strings, "10" would sort before "9".
     */
    private String user_finish_num;
    private String user_num;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public List<UploadPhotoBean> getAudio_attach() {
        return audio_attach;
    }

    public void setAudio_attach(List<UploadPhotoBean> audio_attach) {
        this.audio_attach = audio_attach;
    }

    public String getBusiness_obj_id() {
        return business_obj_id;
    }

    public void setBusiness_obj_id(String business_obj_id) {
        this.business_obj_id = business_obj_id;
    }

    public String getCate_ids() {
        return cate_ids;
    }

    public void setCate_ids(String cate_ids) {
        this.cate_ids = cate_ids;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public List<ExecutiveUsersBean> getCc_users() {
        return cc_users;
    }

    public void setCc_users(List<ExecutiveUsersBean> cc_users) {
        this.cc_users = cc_users;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getDiary_type() {
        return diary_type;
    }

    public void setDiary_type(int diary_type) {
        this.diary_type = diary_type;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public List<ExecutiveUsersBean> getExecutive_users() {
        return executive_users;
    }

    public void setExecutive_users(List<ExecutiveUsersBean> executive_users) {
        this.executive_users = executive_users;
    }

    public List<PhotoQualityBean> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<PhotoQualityBean> file_list) {
        this.file_list = file_list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_close() {
        return is_close;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public int getIs_finish_img() {
        return is_finish_img;
    }

    public void setIs_finish_img(int is_finish_img) {
        this.is_finish_img = is_finish_img;
    }

    public String getPlan_end_date() {
        return plan_end_date;
    }

    public void setPlan_end_date(String plan_end_date) {
        this.plan_end_date = plan_end_date;
    }

    public String getProject_latitude() {
        return project_latitude;
    }

    public void setProject_latitude(String project_latitude) {
        this.project_latitude = project_latitude;
    }

    public String getProject_longitude() {
        return project_longitude;
    }

    public void setProject_longitude(String project_longitude) {
        this.project_longitude = project_longitude;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getRefer_id() {
        return refer_id;
    }

    public void setRefer_id(String refer_id) {
        this.refer_id = refer_id;
    }

    public int getRefer_type() {
        return refer_type;
    }

    public void setRefer_type(int refer_type) {
        this.refer_type = refer_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_finish_num() {
        return user_finish_num;
    }

    public void setUser_finish_num(String user_finish_num) {
        this.user_finish_num = user_finish_num;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    /**
     * Shape of one user in the cc_users and executive_users lists. Per-user status, read and
     * supplier flags are ints and the rest are strings.
     */
    public static class ExecutiveUsersBean {

        private int status;
        private String nickname;
        private String avatar_url;
        /**
         * Kept and returned as an int, unlike StopRecordBean.getIs_read, which turns its flag into
         * a boolean; a 1 here stays 1.
         */
        private int is_read;
        /**
         * Nothing here ties this int flag to supplier_company_id or supplier_name, so those
         * strings can be null whatever the flag reads.
         */
        private int is_supplier;
        private String position;
        private String supplier_company_id;
        private String supplier_name;
        private String user_id;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public int getIs_supplier() {
            return is_supplier;
        }

        public void setIs_supplier(int is_supplier) {
            this.is_supplier = is_supplier;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getSupplier_company_id() {
            return supplier_company_id;
        }

        public void setSupplier_company_id(String supplier_company_id) {
            this.supplier_company_id = supplier_company_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
