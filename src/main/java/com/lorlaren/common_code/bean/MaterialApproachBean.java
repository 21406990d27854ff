package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class MaterialApproachBean {

    private String add_date;
    private List<PhotoQualityBean> attachment;
    private int attachment_num;
    private CsrClient csrClient;
    private String id;
    private int is_read;
    private List<MaterialBean> material;
    private String project_id;
    private String project_name;
    private UserBean user;
    private String csr_customer_id;

    /** The server sends is_read as 0/1; it reads as true for 1. */
    public boolean getIs_read() {
        return is_read == 1;
    }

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

    public int getAttachment_num() {
        return attachment_num;
    }

    public void setAttachment_num(int attachment_num) {
        this.attachment_num = attachment_num;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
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

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }
}
