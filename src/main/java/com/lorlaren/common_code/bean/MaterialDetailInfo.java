/*
 * Collects the details of one material record: an added date, a list of PhotoQualityBean
 * attachments, a list of MaterialBean entries, a project id, a customer id string, a CsrClient
 * object and a UserBean. Getters and setters pass every value and list reference through
 * unchanged. MaterialApproachBean extends this class, so these fields also belong to it.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class MaterialDetailInfo {

    private String add_date;
    private List<PhotoQualityBean> attachment;
    /**
     * csrClient and csr_customer_id are set separately, and nothing here keeps the object and the
     * id string consistent with each other.
     */
    private CsrClient csrClient;
    private String csr_customer_id;
    private List<MaterialBean> material;
    private String project_id;
    private UserBean user;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public List<PhotoQualityBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<PhotoQualityBean> attachment) {
        this.attachment = attachment;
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

    public List<MaterialBean> getMaterial() {
        return material;
    }

    public void setMaterial(List<MaterialBean> material) {
        this.material = material;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
