/*
 * Data holder for one customer's detail record, with each field bound to a snake_case JSON key
 * through fastjson's @JSONField. A nested DesignerVoDTO carries the designer attached to the
 * record. Unlike DesignerBean, no field has a start value, so an absent key leaves a string null
 * and an int 0. That means a missing count cannot be told apart from a real zero. The nested type
 * maps the same seven designer keys as DesignerBean, but it has neither the work_year_number field
 * nor a parsed score.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.detail;

import com.alibaba.fastjson.annotation.JSONField;

public class MyCustomerDetailBean {

    /**
     * The date arrives as plain text and no parsing or format check happens here; update_date
     * below is treated the same way.
     */
    @JSONField(name = "add_date")
    private String addDate;
    /**
     * This is a plain int, so a fractional or non-numeric value in the JSON cannot be held exactly
     * here.
     */
    @JSONField(name = "check_in_num")
    private int checkInNum;
    @JSONField(name = "csr_customer_id")
    private int csrCustomerId;
    @JSONField(name = "csr_detailed_address")
    private String csrDetailedAddress;
    /**
     * Floor area, real area and house area are three separate ints from three keys, and nothing
     * here keeps them consistent with each other.
     */
    @JSONField(name = "csr_floor_area")
    private int csrFloorArea;
    /**
     * This is the same key name that DesignerListViewModel sends as the request parameter for the
     * designer list.
     */
    @JSONField(name = "csr_order_no")
    private String csrOrderNo;
    @JSONField(name = "csr_real_area")
    private int csrRealArea;
    @JSONField(name = "des")
    private String des;
    /**
     * This stays null when the response has no designer_vo object, so readers must check it before
     * calling getters on it.
     */
    @JSONField(name = "designer_vo")
    private DesignerVoDTO designerVo;
    /**
     * The number is stored as received; this class gives no meaning to its values.
     */
    @JSONField(name = "gender")
    private int gender;
    @JSONField(name = "house_area")
    private int houseArea;
    /**
     * The kitchen, parlour, room and toilet counts are independent ints, each 0 when its key is
     * absent.
     */
    @JSONField(name = "house_kitchen_num")
    private int houseKitchenNum;
    /**
     * Kept as text, unlike the numeric house fields, so any leading zeros or letters in the value
     * survive.
     */
    @JSONField(name = "house_number")
    private String houseNumber;
    @JSONField(name = "house_parlour_num")
    private int houseParlourNum;
    @JSONField(name = "house_room_num")
    private int houseRoomNum;
    @JSONField(name = "house_toilet_num")
    private int houseToiletNum;
    @JSONField(name = "house_type")
    private int houseType;
    /**
     * id, csrCustomerId and userCode come from separate keys; none is derived from another here.
     */
    @JSONField(name = "id")
    private int id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "phone")
    private String phone;
    /**
     * state and status are separate keys and are stored independently, with nothing linking their
     * values.
     */
    @JSONField(name = "state")
    private int state;
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "update_date")
    private String updateDate;
    @JSONField(name = "user_code")
    private String userCode;

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public int getCheckInNum() {
        return checkInNum;
    }

    public void setCheckInNum(int checkInNum) {
        this.checkInNum = checkInNum;
    }

    public int getCsrCustomerId() {
        return csrCustomerId;
    }

    public void setCsrCustomerId(int csrCustomerId) {
        this.csrCustomerId = csrCustomerId;
    }

    public String getCsrDetailedAddress() {
        return csrDetailedAddress;
    }

    public void setCsrDetailedAddress(String csrDetailedAddress) {
        this.csrDetailedAddress = csrDetailedAddress;
    }

    public int getCsrFloorArea() {
        return csrFloorArea;
    }

    public void setCsrFloorArea(int csrFloorArea) {
        this.csrFloorArea = csrFloorArea;
    }

    public String getCsrOrderNo() {
        return csrOrderNo;
    }

    public void setCsrOrderNo(String csrOrderNo) {
        this.csrOrderNo = csrOrderNo;
    }

    public int getCsrRealArea() {
        return csrRealArea;
    }

    public void setCsrRealArea(int csrRealArea) {
        this.csrRealArea = csrRealArea;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * This returns the held object itself, so changes made through it also change this bean's
     * designer.
     */
    public DesignerVoDTO getDesignerVo() {
        return designerVo;
    }

    public void setDesignerVo(DesignerVoDTO designerVo) {
        this.designerVo = designerVo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(int houseArea) {
        this.houseArea = houseArea;
    }

    public int getHouseKitchenNum() {
        return houseKitchenNum;
    }

    public void setHouseKitchenNum(int houseKitchenNum) {
        this.houseKitchenNum = houseKitchenNum;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public int getHouseParlourNum() {
        return houseParlourNum;
    }

    public void setHouseParlourNum(int houseParlourNum) {
        this.houseParlourNum = houseParlourNum;
    }

    public int getHouseRoomNum() {
        return houseRoomNum;
    }

    public void setHouseRoomNum(int houseRoomNum) {
        this.houseRoomNum = houseRoomNum;
    }

    public int getHouseToiletNum() {
        return houseToiletNum;
    }

    public void setHouseToiletNum(int houseToiletNum) {
        this.houseToiletNum = houseToiletNum;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Being a static nested class, it can be created by the JSON parser without an outer
     * MyCustomerDetailBean instance.
     */
    public static class DesignerVoDTO {

        @JSONField(name = "business_count")
        private String businessCount;
        @JSONField(name = "code")
        private String code;
        @JSONField(name = "design_level")
        private String designLevel;
        @JSONField(name = "name")
        private String name;
        @JSONField(name = "phone")
        private String phone;
        /**
         * Kept as text with no default and no parsed-int getter, so a caller wanting a star count
         * must parse it, as DesignerBean.getScoreInt does.
         */
        @JSONField(name = "score")
        private String score;
        /**
         * Carries work_year only; the numeric work_year_number key that DesignerBean maps has no
         * field here and is not read.
         */
        @JSONField(name = "work_year")
        private String workYear;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getBusinessCount() {
            return businessCount;
        }

        public void setBusinessCount(String businessCount) {
            this.businessCount = businessCount;
        }

        public String getDesignLevel() {
            return designLevel;
        }

        public void setDesignLevel(String designLevel) {
            this.designLevel = designLevel;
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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getWorkYear() {
            return workYear;
        }

        public void setWorkYear(String workYear) {
            this.workYear = workYear;
        }
    }
}
