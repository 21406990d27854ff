/*
 * Gathers a submitted work form's result: its id and name, the project's id and name, a remark,
 * the executors as UserBean objects and the photos as UploadPhotoBean objects. Each value passes
 * straight through its setter with no checks.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class WorkFormSubmitResultBean {

    /**
     * Both lists are stored as the caller's own reference, so later changes the caller makes to
     * them show through here. Each is null until set.
     */
    private List<UserBean> executorList;
    private String id;
    private String name;
    private List<UploadPhotoBean> photoBeanList;
    /**
     * projectId and projectName are set separately, so nothing ties the name to the id.
     */
    private String projectId;
    private String projectName;
    private String remark;

    public List<UserBean> getExecutorList() {
        return executorList;
    }

    public void setExecutorList(List<UserBean> executorList) {
        this.executorList = executorList;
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

    public List<UploadPhotoBean> getPhotoBeanList() {
        return photoBeanList;
    }

    public void setPhotoBeanList(List<UploadPhotoBean> photoBeanList) {
        this.photoBeanList = photoBeanList;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
