/*
 * Holds one customer record as a mutable data holder whose private fields are each exposed through
 * a plain getter and setter, with a linked CsrClient and CrmDictInfoVoBean carried as object
 * references. No method validates or derives a value, so ids, dates and status codes are kept
 * exactly as set. Dates such as follow_time and update_date are Strings, so ordering or comparing
 * them needs parsing by the caller. Unset int fields read as 0 and object fields as null.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class CustomerBean {

    /**
     * An int, while csr_customer_id and owner_user_id are Strings, so matching this id against
     * those needs a conversion such as String.valueOf(id).
     */
    private int id;
    private String name;
    private String phone;
    private String build_name;
    private int channel_id;
    /**
     * Kept as text; the bean does not parse it or check that it comes after follow_time.
     */
    private String next_follow_time;
    private String follow_time;
    /**
     * A primitive int, so a record never marked reads 0.
     */
    private int is_read;
    private List<String> label_list;
    private int task_id;
    private String task_last_update_date;
    /**
     * Stored as given; nothing here recomputes it from follow_time or task_last_update_date.
     */
    private int not_follow_num_days;
    private String code;
    private String csr_code;
    private String clue_code;
    /**
     * The bean holds only this reference; changes to the CsrClient object are seen through
     * getCsrClient.
     */
    private CsrClient csrClient;
    private CrmDictInfoVoBean crm_dict_info_vo;
    private String price_num;
    private int gender;
    private String owner_user_id;
    private String update_date;
    private String csr_order_no;
    private String csr_customer_id;
    /**
     * Defaults to 0, which the codes listed on getState map to not followed, so a record without
     * an explicit state reads as not followed.
     */
    private int state;
    /**
     * 0            未跟进 不显示角标
     * 1            已跟进 不显示角标
     * 2            释放 不显示角标
     * 3           工长放弃
     * 4           待跟进 不显示角标
     * 5          7天未跟进回收 不显示角标
     * 6          客户放弃 不显示角标
     */
    public int getState() {
        return state;
    }

    /**
     * Accepts any int without checking it against the codes 0 to 6; a value such as 7 is stored
     * unchanged.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getOwner_user_id() {
        return owner_user_id;

    }

    public void setOwner_user_id(String owner_user_id) {
        this.owner_user_id = owner_user_id;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public CrmDictInfoVoBean getCrm_dict_info_vo() {
        return crm_dict_info_vo;
    }

    public void setCrm_dict_info_vo(CrmDictInfoVoBean crm_dict_info_vo) {
        this.crm_dict_info_vo = crm_dict_info_vo;
    }

    public String getPrice_num() {
        return price_num;
    }

    public void setPrice_num(String price_num) {
        this.price_num = price_num;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getCsr_order_no() {
        return csr_order_no;
    }

    public void setCsr_order_no(String csr_order_no) {
        this.csr_order_no = csr_order_no;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getNext_follow_time() {
        return next_follow_time;
    }

    public void setNext_follow_time(String next_follow_time) {
        this.next_follow_time = next_follow_time;
    }

    public String getFollow_time() {
        return follow_time;
    }

    public void setFollow_time(String follow_time) {
        this.follow_time = follow_time;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    /**
     * Returns the stored list itself or null, so changing the result changes this record.
     */
    public List<String> getLabel_list() {
        return label_list;
    }

    public void setLabel_list(List<String> label_list) {
        this.label_list = label_list;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public String getTask_last_update_date() {
        return task_last_update_date;
    }

    public void setTask_last_update_date(String task_last_update_date) {
        this.task_last_update_date = task_last_update_date;
    }

    public int getNot_follow_num_days() {
        return not_follow_num_days;
    }

    public void setNot_follow_num_days(int not_follow_num_days) {
        this.not_follow_num_days = not_follow_num_days;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCsr_code() {
        return csr_code;
    }

    public void setCsr_code(String csr_code) {
        this.csr_code = csr_code;
    }

    public String getClue_code() {
        return clue_code;
    }

    public void setClue_code(String clue_code) {
        this.clue_code = clue_code;
    }

    /**
     * Returns null unless setCsrClient was called; callers reading its fields must check for null
     * first.
     */
    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

}
