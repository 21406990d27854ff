/*
 * Gathers the values entered for one clue record into a single mutable object: contact details,
 * channel, building, preferred service users, attachments, form values and house layout. Several
 * facts are held twice in different forms, such as an id beside a name or a bean. The class keeps
 * no link within each pair, so code that fills it must set both sides. Counts are ints defaulting
 * to 0, while text, lists and the building bean default to null.
 */
package com.lorlaren.common_code.bean.crm;

import com.lorlaren.common_code.bean.BuildingBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.UserBean;

import java.util.List;

public class ClueEntrySaveDataBean {
    private String name;
    private int gender;
    private String phone;
    /**
     * channel_id and channel_name are set separately; changing the id leaves the stored name
     * unchanged.
     */
    private int channel_id;
    private String channel_name;
    /**
     * build_id is a String while buildingBean holds a BuildingBean; neither setter touches the
     * other, so the two can disagree.
     */
    private String build_id;
    /**
     * Holds ids as Strings, parallel to prior_srv_user_bean, but nothing keeps their sizes or
     * order matched: two ids beside one UserBean are stored as they are.
     */
    private List<String> prior_srv_user_id;
    private String des;
    private List<UserBean> prior_srv_user_bean;

    /**
     * Typed as a list of UploadPhotoBean; the getter returns that list itself, so changes made
     * through it alter this object.
     */
    private List<UploadPhotoBean> play_voice;
    private List<FormClueSubmitBean> form_value;
    private BuildingBean buildingBean;
    /**
     * The four house counts are ints with no range check, so a negative count is kept as given. 0
     * is also the value before any setter runs, so an unset count cannot be told apart from an
     * explicit 0.
     */
    private int house_room_num;
    private int house_parlour_num;

    private int house_toilet_num;
    private int house_kitchen_num;
    private String house_number;
    private String csr_detailed_address;
    /**
     * Floor area and real area are Strings, unlike the int counts above, so a value such as "89.5"
     * keeps its decimals but must be parsed before any comparison or arithmetic.
     */
    private String csr_floor_area;
    private String csr_real_area;

    public List<UserBean> getPrior_srv_user_bean() {
        return prior_srv_user_bean;
    }

    public void setPrior_srv_user_bean(List<UserBean> prior_srv_user_bean) {
        this.prior_srv_user_bean = prior_srv_user_bean;
    }

    public BuildingBean getBuildingBean() {
        return buildingBean;
    }

    public void setBuildingBean(BuildingBean buildingBean) {
        this.buildingBean = buildingBean;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public List<UploadPhotoBean> getPlay_voice() {
        return play_voice;
    }

    public void setPlay_voice(List<UploadPhotoBean> play_voice) {
        this.play_voice = play_voice;
    }

    public List<FormClueSubmitBean> getForm_value() {
        return form_value;
    }

    public void setForm_value(List<FormClueSubmitBean> form_value) {
        this.form_value = form_value;
    }

    public int getHouse_room_num() {
        return house_room_num;
    }

    public void setHouse_room_num(int house_room_num) {
        this.house_room_num = house_room_num;
    }

    public int getHouse_parlour_num() {
        return house_parlour_num;
    }

    public void setHouse_parlour_num(int house_parlour_num) {
        this.house_parlour_num = house_parlour_num;
    }

    public int getHouse_toilet_num() {
        return house_toilet_num;
    }

    public void setHouse_toilet_num(int house_toilet_num) {
        this.house_toilet_num = house_toilet_num;
    }

    public int getHouse_kitchen_num() {
        return house_kitchen_num;
    }

    public void setHouse_kitchen_num(int house_kitchen_num) {
        this.house_kitchen_num = house_kitchen_num;
    }

    public List<String> getPrior_srv_user_id() {
        return prior_srv_user_id;
    }

    public void setPrior_srv_user_id(List<String> prior_srv_user_id) {
        this.prior_srv_user_id = prior_srv_user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getBuild_id() {
        return build_id;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getCsr_detailed_address() {
        return csr_detailed_address;
    }

    public void setCsr_detailed_address(String csr_detailed_address) {
        this.csr_detailed_address = csr_detailed_address;
    }

    public String getCsr_floor_area() {
        return csr_floor_area;
    }

    public void setCsr_floor_area(String csr_floor_area) {
        this.csr_floor_area = csr_floor_area;
    }

    public String getCsr_real_area() {
        return csr_real_area;
    }

    public void setCsr_real_area(String csr_real_area) {
        this.csr_real_area = csr_real_area;
    }

}
