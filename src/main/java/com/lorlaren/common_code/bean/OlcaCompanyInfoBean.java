/*
 * Carries one organisation record as plain mutable state: flat string fields for identifiers,
 * audit data and legal-representative details, one nested DataBean with further identity and flow
 * identifiers, and a list of SealsBean entries describing seals. Nothing is computed; each getter
 * returns exactly what its setter last stored, or null if it was never set. The nested object and
 * the list are held by reference, so changes made through a returned DataBean or seals list show
 * up in this record too.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class OlcaCompanyInfoBean {

    /**
     * Dates are stored as raw strings with no format enforced, so callers that sort or compare
     * them must parse them first.
     */
    private String add_date;
    private String update_date;
    /**
     * Kept as a String, not a boolean, so checking it means comparing text; an unset value is null
     * rather than false.
     */
    private String is_delete;
    private String update_user_id;
    private String creator_bus_user_id;
    /**
     * A single nested object, not a list; it stays null until setData is called, so read its
     * fields only after a null check.
     */
    private DataBean data;
    /**
     * Independent of SealsBean.status; nothing in this class links or synchronises the two values.
     */
    private String status;
    private String phone;
    private String id;
    private String bus_id;
    private String third_org_id;
    private String org_legal_name;
    private String add_user_id;
    private String name;
    private String creator_account_id;
    private String creator_user_id;
    private String unique_type;
    private String org_legal_id_num;
    private String delete_time;
    /**
     * May be null or empty; setSeals keeps the caller's list instance, so later edits to that list
     * change this record.
     */
    private List<SealsBean> seals;

    public String getCreator_user_id() {
        return creator_user_id;
    }

    public void setCreator_user_id(String creator_user_id) {
        this.creator_user_id = creator_user_id;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public String getOrg_legal_id_num() {
        return org_legal_id_num;
    }

    public void setOrg_legal_id_num(String org_legal_id_num) {
        this.org_legal_id_num = org_legal_id_num;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getUnique_type() {
        return unique_type;
    }

    public void setUnique_type(String unique_type) {
        this.unique_type = unique_type;
    }

    public String getCreator_account_id() {
        return creator_account_id;
    }

    public void setCreator_account_id(String creator_account_id) {
        this.creator_account_id = creator_account_id;
    }

    public String getThird_org_id() {
        return third_org_id;
    }

    public void setThird_org_id(String third_org_id) {
        this.third_org_id = third_org_id;
    }

    public String getOrg_legal_name() {
        return org_legal_name;
    }

    public void setOrg_legal_name(String org_legal_name) {
        this.org_legal_name = org_legal_name;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it mutates
     * this bean's seals.
     */
    public List<SealsBean> getSeals() {
        return seals;
    }

    public void setSeals(List<SealsBean> seals) {
        this.seals = seals;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreator_bus_user_id() {
        return creator_bus_user_id;
    }

    public void setCreator_bus_user_id(String creator_bus_user_id) {
        this.creator_bus_user_id = creator_bus_user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be created and filled without an outer OlcaCompanyInfoBean;
     * all six values are plain strings with no validation.
     */
    public static class DataBean {

        private String id_number;
        private String agent_account_id;
        private String verifycode;
        private String flow_id;
        private String agent_flow_id;
        private String id_type;

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public String getAgent_account_id() {
            return agent_account_id;
        }

        public void setAgent_account_id(String agent_account_id) {
            this.agent_account_id = agent_account_id;
        }

        public String getVerifycode() {
            return verifycode;
        }

        public void setVerifycode(String verifycode) {
            this.verifycode = verifycode;
        }

        public String getFlow_id() {
            return flow_id;
        }

        public void setFlow_id(String flow_id) {
            this.flow_id = flow_id;
        }

        public String getAgent_flow_id() {
            return agent_flow_id;
        }

        public void setAgent_flow_id(String agent_flow_id) {
            this.agent_flow_id = agent_flow_id;
        }

        public String getId_type() {
            return id_type;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }
    }

    /**
     * Static nested class for one seal entry; several flags are boxed Boolean and the date is a
     * boxed Long, so each can be null, and unboxing a null one, as in if (getDefault_flag()),
     * throws NullPointerException.
     */
    public static class SealsBean {

        private String status;
        private String seal_type;
        /**
         * Kept as the text it was given; this class does not resolve it to any file.
         */
        private String file_key;
        private String seal_id;
        private String seal_biz_type;
        private Boolean default_flag;
        /**
         * Width and height are strings, so numeric layout use needs parsing; a null or non-numeric
         * value fails at that step, not when stored here.
         */
        private String width;
        private Boolean seal_biz_scene;
        private String height;
        private String alias;
        /**
         * Stored as a String although it reads as a count; parse it before any arithmetic.
         */
        private String rule_grant_count;
        private Boolean seal_edit_flag;
        private Boolean seal_user_flag;
        /**
         * Boxed Long; this class does not fix the unit of the number.
         */
        private Long create_date;

        public String getRule_grant_count() {
            return rule_grant_count;
        }

        public void setRule_grant_count(String rule_grant_count) {
            this.rule_grant_count = rule_grant_count;
        }

        public Boolean getSeal_edit_flag() {
            return seal_edit_flag;
        }

        public void setSeal_edit_flag(Boolean seal_edit_flag) {
            this.seal_edit_flag = seal_edit_flag;
        }

        public Boolean getSeal_user_flag() {
            return seal_user_flag;
        }

        public void setSeal_user_flag(Boolean seal_user_flag) {
            this.seal_user_flag = seal_user_flag;
        }

        public String getFile_key() {
            return file_key;
        }

        public void setFile_key(String file_key) {
            this.file_key = file_key;
        }

        public String getSeal_type() {
            return seal_type;
        }

        public void setSeal_type(String seal_type) {
            this.seal_type = seal_type;
        }

        public String getSeal_id() {
            return seal_id;
        }

        public void setSeal_id(String seal_id) {
            this.seal_id = seal_id;
        }

        public String getSeal_biz_type() {
            return seal_biz_type;
        }

        public void setSeal_biz_type(String seal_biz_type) {
            this.seal_biz_type = seal_biz_type;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public Boolean getSeal_biz_scene() {
            return seal_biz_scene;
        }

        public void setSeal_biz_scene(Boolean seal_biz_scene) {
            this.seal_biz_scene = seal_biz_scene;
        }

        /**
         * Returns the boxed value; assigning it to a primitive long while it is unset throws
         * NullPointerException.
         */
        public Long getCreate_date() {
            return create_date;
        }

        public void setCreate_date(Long create_date) {
            this.create_date = create_date;
        }

        /**
         * May return null when unset, which is neither true nor false;
         * Boolean.TRUE.equals(getDefault_flag()) treats null as false without risking an unboxing
         * exception.
         */
        public Boolean getDefault_flag() {
            return default_flag;
        }

        public void setDefault_flag(Boolean default_flag) {
            this.default_flag = default_flag;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }
    }
}
