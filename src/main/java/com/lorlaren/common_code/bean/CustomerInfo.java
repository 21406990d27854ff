/*
 * Holds one customer record as mutable fields with plain getters and setters, plus a nested holder
 * for an address with coordinates. No method checks, converts or combines values: each setter
 * stores its argument as given, and each getter returns the stored reference or primitive. Numeric
 * fields start at 0 and reference fields start at null until set, so a caller cannot tell an unset
 * int from a real 0.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class CustomerInfo {

    /**
     * build_id and company_id are ints, while id, project_id, owner_user_id and the other ids are
     * strings, so comparing ids across these fields needs a conversion.
     */
    private int build_id;
    /**
     * Stays null until setBuild_info is called, so a call such as getBuild_info().getAddress()
     * must check for null first.
     */
    private BuildInfoBean build_info;
    private String build_name;
    private String channel_id;
    private String code;
    private int company_id;
    /**
     * Stored and returned by reference only; this class never reads into the CrmDictInfoVoBean it
     * holds.
     */
    private CrmDictInfoVoBean crm_dict_info_vo;
    private String csr_code;
    private String csr_customer_id;
    private String csr_detailed_address;
    private String dispatch_user_id;
    /**
     * gender is a bare int code with no constants or range check here, and 0 is also its unset
     * default.
     */
    private int gender;
    private String house_number;
    private String id;
    /**
     * The list is stored by reference, so getLabel_ids returns the same list that was passed to
     * setLabel_ids, and changes made through either side show in this object.
     */
    private List<String> label_ids;
    private String name;
    /**
     * next_time and task_last_update_date are kept as plain strings; no parsing or format check
     * happens here.
     */
    private String next_time;
    private String owner_user_id;
    private String phone;
    private String project_id;
    private String source_type;
    /**
     * state is an int code like gender and also reads 0 before setState runs.
     */
    private int state;
    private String task_last_update_date;
    private String update_user_name;

    public int getBuild_id() {
        return build_id;
    }

    public void setBuild_id(int build_id) {
        this.build_id = build_id;
    }

    public BuildInfoBean getBuild_info() {
        return build_info;
    }

    public void setBuild_info(BuildInfoBean build_info) {
        this.build_info = build_info;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public CrmDictInfoVoBean getCrm_dict_info_vo() {
        return crm_dict_info_vo;
    }

    public void setCrm_dict_info_vo(CrmDictInfoVoBean crm_dict_info_vo) {
        this.crm_dict_info_vo = crm_dict_info_vo;
    }

    public String getCsr_code() {
        return csr_code;
    }

    public void setCsr_code(String csr_code) {
        this.csr_code = csr_code;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getCsr_detailed_address() {
        return csr_detailed_address;
    }

    public void setCsr_detailed_address(String csr_detailed_address) {
        this.csr_detailed_address = csr_detailed_address;
    }

    public String getDispatch_user_id() {
        return dispatch_user_id;
    }

    public void setDispatch_user_id(String dispatch_user_id) {
        this.dispatch_user_id = dispatch_user_id;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getLabel_ids() {
        return label_ids;
    }

    public void setLabel_ids(List<String> label_ids) {
        this.label_ids = label_ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNext_time() {
        return next_time;
    }

    public void setNext_time(String next_time) {
        this.next_time = next_time;
    }

    public String getOwner_user_id() {
        return owner_user_id;
    }

    public void setOwner_user_id(String owner_user_id) {
        this.owner_user_id = owner_user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTask_last_update_date() {
        return task_last_update_date;
    }

    public void setTask_last_update_date(String task_last_update_date) {
        this.task_last_update_date = task_last_update_date;
    }

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }

    /**
     * Static nested, so it can be created without a CustomerInfo. Latitude and longitude are
     * doubles that default to 0.0, which is itself a valid coordinate, so an unset location reads
     * as 0,0 rather than as missing.
     */
    public static class BuildInfoBean {

        private String address;
        private double latitude;
        private double longitude;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
