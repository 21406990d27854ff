/*
 * Plain holder for one feedback's detail: who added it and when, who last changed it, its status,
 * the content with its attachments, the result text with its images, and a nested owner record.
 * Setters store values unchecked. Int fields read 0 until set, and every reference field may be
 * null, including the lists and ownerInfo.
 */
package com.lorlaren.common_code.pages.aftersale.detail.data.bean;

import java.util.List;

public class AfterSaleDetailBean {

    private int id;
    /**
     * Held as a bare int; the bean defines no named values for it.
     */
    private int status;
    private String content;
    /**
     * A separate int kept beside attachList; nothing here keeps the two consistent, so read the
     * list itself before showing attachments.
     */
    private int hasAttach;
    private List<String> attachList;
    /**
     * Dates are kept as strings exactly as received; the bean neither parses nor formats them.
     */
    private String addDate;
    private String addUser;
    /** 提交人信息（JSON 对象），原样转给名片页 */
    private Object cmpAddUser;
    private String updateDate;
    private String updateUser;
    /** 处理人信息（JSON 对象） */
    private Object cmpUpdateUser;
    /**
     * The result description and resultImgList hold the outcome, kept apart from the content and
     * attachList of the original report.
     */
    private String resultDes;
    private List<String> resultImgList;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHasAttach() {
        return hasAttach;
    }

    public void setHasAttach(int hasAttach) {
        this.hasAttach = hasAttach;
    }

    public List<String> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<String> attachList) {
        this.attachList = attachList;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    /**
     * Returns whatever object the parser produced, untyped, so a caller must check its type before
     * casting.
     */
    public Object getCmpAddUser() {
        return cmpAddUser;
    }

    public void setCmpAddUser(Object cmpAddUser) {
        this.cmpAddUser = cmpAddUser;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public Object getCmpUpdateUser() {
        return cmpUpdateUser;
    }

    public void setCmpUpdateUser(Object cmpUpdateUser) {
        this.cmpUpdateUser = cmpUpdateUser;
    }

    public String getResultDes() {
        return resultDes;
    }

    public void setResultDes(String resultDes) {
        this.resultDes = resultDes;
    }

    public List<String> getResultImgList() {
        return resultImgList;
    }

    public void setResultImgList(List<String> resultImgList) {
        this.resultImgList = resultImgList;
    }

    /**
     * Returns null until setOwnerInfo stores a record, so callers check before reading its fields.
     */
    public OwnerInfoDTO getOwnerInfo() {
        return ownerInfo;
    }

    public void setOwnerInfo(OwnerInfoDTO ownerInfo) {
        this.ownerInfo = ownerInfo;
    }

    /**
     * Owner record of the feedback: project id and name, user name and building name, all kept as
     * strings with no checks.
     */
    public static class OwnerInfoDTO {

        private String projectId;
        private String projectName;
        private String userName;
        private String buildName;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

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
    }
}
