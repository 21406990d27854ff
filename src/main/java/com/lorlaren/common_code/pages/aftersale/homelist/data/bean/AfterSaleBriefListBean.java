/*
 * Plain holder for one row of the after-sale list: id, status, type name, content, the add date,
 * who added it under two pairs of fields, and a nested owner record with user, building and house
 * number. Setters store values unchecked, so id and status read 0 until set, and any string or
 * ownerInfo may be null.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.data.bean;

public class AfterSaleBriefListBean {

    private int id;
    private int status;
    private String typeName;
    private String content;
    private String addDate;
    /**
     * These snake_case fields sit beside camelCase ones and keep their spelling; their accessors,
     * such as getAdd_user, follow it too, so any code binding to them must use that spelling.
     */
    private String add_user;
    private String add_user_name;
    /**
     * This is a string, unlike cmpAddUser in the detail bean, which is an untyped object.
     */
    private String cmp_add_user;
    private String cmp_add_user_name;
    private OwnerInfoDTO ownerInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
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

    public String getCmp_add_user() {
        return cmp_add_user;
    }

    public void setCmp_add_user(String cmp_add_user) {
        this.cmp_add_user = cmp_add_user;
    }

    public String getCmp_add_user_name() {
        return cmp_add_user_name;
    }

    public void setCmp_add_user_name(String cmp_add_user_name) {
        this.cmp_add_user_name = cmp_add_user_name;
    }

    public OwnerInfoDTO getOwnerInfo() {
        return ownerInfo;
    }

    public void setOwnerInfo(OwnerInfoDTO ownerInfo) {
        this.ownerInfo = ownerInfo;
    }

    /**
     * This nested type is separate from the detail bean's OwnerInfoDTO and has its own fields, so
     * the two are not interchangeable.
     */
    public static class OwnerInfoDTO {

        private String userName;
        private String buildName;
        private String houseNumber;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }
    }
}
