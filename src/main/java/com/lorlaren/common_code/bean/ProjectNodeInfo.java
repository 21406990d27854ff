/*
 * Mutable, Serializable node record that extends IndexNodeInfo with attachments, standard
 * pictures, tools, template category ids, users, dates and a nested ProjectBean carrying only a
 * share flag. Each method reads or replaces one field; none copies, validates or cross-checks
 * values. Lists are stored and returned by reference, so a caller that mutates a returned list
 * changes this object's state.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.io.Serializable;
import java.util.List;

public class ProjectNodeInfo extends IndexNodeInfo implements Serializable {

    private int active_diary;
    /**
     * Every list field starts as null, not empty; callers must null-check before iterating.
     */
    private List<AttachListBean> attach_list;
    private String biz_item_id;
    /**
     * A plain counter with no increment helper; the setter replaces it outright.
     */
    private int comment_num;
    /**
     * csrClient and csr_customer_id are set separately and are not kept in step.
     */
    private CsrClient csrClient;
    private String csr_customer_id;
    /**
     * An int id, unlike the String id in ProjectInfoBean; it is 0 when unset.
     */
    private int id;
    private String master_role;
    private String phone;
    private int photo_type;
    private String plan_end_date;
    /**
     * A nested bean holding only is_share; project_id below is a separate String and is not read
     * from it.
     */
    private ProjectBean project;
    private String project_id;
    private boolean select;
    private String share_url;
    private String stage_name;
    private String standard;
    /**
     * Typed as PhotoQualityBean, while attach_list uses AttachListBean.
     */
    private List<PhotoQualityBean> standard_pic;
    private String start_date;
    private String supplier_name;
    private int supply_type;
    /**
     * tools and tpl_cate_ids are lists of plain Strings.
     */
    private List<String> tools;
    private List<String> tpl_cate_ids;
    /**
     * type, photo_type and supply_type are separate int codes with no checks on their range.
     */
    private int type;
    /**
     * Null until set; setUsers(null) returns it to that state.
     */
    private List<UserBean> users;

    public int getActive_diary() {
        return active_diary;
    }

    public void setActive_diary(int active_diary) {
        this.active_diary = active_diary;
    }

    public List<AttachListBean> getAttach_list() {
        return attach_list;
    }

    /**
     * Stores the caller's list reference itself; later edits to that list show through
     * getAttach_list.
     */
    public void setAttach_list(List<AttachListBean> attach_list) {
        this.attach_list = attach_list;
    }

    public String getBiz_item_id() {
        return biz_item_id;
    }

    public void setBiz_item_id(String biz_item_id) {
        this.biz_item_id = biz_item_id;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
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

    public int getId() {
        return id;
    }

    /**
     * Any int is accepted, including 0, which is also the unset default.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getMaster_role() {
        return master_role;
    }

    public void setMaster_role(String master_role) {
        this.master_role = master_role;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPhoto_type() {
        return photo_type;
    }

    public void setPhoto_type(int photo_type) {
        this.photo_type = photo_type;
    }

    public String getPlan_end_date() {
        return plan_end_date;
    }

    public void setPlan_end_date(String plan_end_date) {
        this.plan_end_date = plan_end_date;
    }

    public ProjectBean getProject() {
        return project;
    }

    /**
     * Replaces the whole nested bean; passing null leaves getProject returning null, so callers
     * reading getProject().getIs_share() must check for null first.
     */
    public void setProject(ProjectBean project) {
        this.project = project;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public List<PhotoQualityBean> getStandard_pic() {
        return standard_pic;
    }

    public void setStandard_pic(List<PhotoQualityBean> standard_pic) {
        this.standard_pic = standard_pic;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public int getSupply_type() {
        return supply_type;
    }

    public void setSupply_type(int supply_type) {
        this.supply_type = supply_type;
    }

    public List<String> getTools() {
        return tools;
    }

    public void setTools(List<String> tools) {
        this.tools = tools;
    }

    public List<String> getTpl_cate_ids() {
        return tpl_cate_ids;
    }

    public void setTpl_cate_ids(List<String> tpl_cate_ids) {
        this.tpl_cate_ids = tpl_cate_ids;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<UserBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserBean> users) {
        this.users = users;
    }

    /**
     * Static nested Serializable holder with a single int share flag that is 0 when unset; being
     * static, it holds no reference to an enclosing ProjectNodeInfo.
     */
    public static class ProjectBean implements Serializable {

        private int is_share;

        public int getIs_share() {
            return is_share;
        }

        public void setIs_share(int is_share) {
            this.is_share = is_share;
        }
    }
}
