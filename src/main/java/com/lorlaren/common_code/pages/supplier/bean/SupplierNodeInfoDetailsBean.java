/*
 * Holds the details of one supplier work node within a project. It carries dates, schedule and
 * offset figures, template and parent links, supplier and company ids, contact and tool text,
 * attachments, a client record, and a nested ProjectBean with address and coordinates. It has no
 * behaviour beyond getters and setters. Each getter hands back the stored reference, so lists and
 * nested objects are shared rather than copied.
 */
package com.lorlaren.common_code.pages.supplier.bean;

import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

/**
 * Every int field reads 0 until set and every object field reads null, so callers must treat 0 and
 * null as possibly meaning that no value was supplied.
 */
public class SupplierNodeInfoDetailsBean {
    private String add_date;
    private int add_user;
    /**
     * The client record attached to the node may be null, so check it before dereferencing.
     */
    private CsrClient csrClient;
    /**
     * getAttach_list returns this very list, so adding to the result changes the bean.
     */
    private List<AttachListBean> attach_list;
    /**
     * demo_img and standard_pic are single strings, unlike attach_list, and they are never split
     * or parsed here.
     */
    private String demo_img;
    private int comment_num;
    private int is_delete;
    private int is_reviews;//是否复核
    private int cmp_add_user;//是否运营指定业主小区
    private int id;
    private int is_require;
    /**
     * offset_time and duration carry no unit in this class, and no arithmetic is done on them
     * here.
     */
    private int offset_time;
    /**
     * parent_id links nodes only by number; the class holds no reference to the parent object.
     */
    private int parent_id;
    /**
     * project and project_id are set independently, and nothing here keeps project.getId() equal
     * to project_id.
     */
    private ProjectBean project;
    private int project_id;
    private int sort;
    private int type;
    /**
     * last_change_id is stored as given; nothing here links it to another record.
     */
    private int last_change_id;
    /**
     * Dates and times such as last_time, plan_start_date and plan_end_date are kept as raw
     * strings, and this class neither parses nor validates their format.
     */
    private String last_time;
    private String name;
    private String phone;
    private int photo_type;
    private String plan_end_date;
    private String plan_start_date;
    /**
     * tools, standard and summary are free text that passes through unchanged.
     */
    private String tools;
    private int duration;

    /**
     * supply_type, status and type are plain int codes; this class has no mapping from them to
     * meanings.
     */
    private int supply_type;
    private String standard;
    private String start_date;
    private String end_date;
    private String summary;
    /**
     * supplier_company_id and supplier_id are separate ids, with no consistency check between
     * them.
     */
    private int supplier_company_id;
    private int supplier_id;
    private String standard_pic;
    /**
     * tpl_node_id and tpl_stage_id are independent ints; the class does not check that they belong
     * together.
     */
    private int tpl_node_id;
    private int tpl_stage_id;
    private int status;

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getLast_change_id() {
        return last_change_id;
    }

    public void setLast_change_id(int last_change_id) {
        this.last_change_id = last_change_id;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public int getSupply_type() {
        return supply_type;
    }

    public void setSupply_type(int supply_type) {
        this.supply_type = supply_type;
    }

    public ProjectBean getProject() {
        return project;
    }

    public void setProject(ProjectBean project) {
        this.project = project;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTools() {
        return tools;
    }

    public void setTools(String tools) {
        this.tools = tools;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTpl_node_id() {
        return tpl_node_id;
    }

    public void setTpl_node_id(int tpl_node_id) {
        this.tpl_node_id = tpl_node_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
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

    public String getStandard_pic() {
        return standard_pic;
    }

    public void setStandard_pic(String standard_pic) {
        this.standard_pic = standard_pic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlan_start_date() {
        return plan_start_date;
    }

    public void setPlan_start_date(String plan_start_date) {
        this.plan_start_date = plan_start_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getTpl_stage_id() {
        return tpl_stage_id;
    }

    public void setTpl_stage_id(int tpl_stage_id) {
        this.tpl_stage_id = tpl_stage_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    /**
     * This field is declared after its accessors, which makes no difference in Java; it behaves
     * like the other int fields.
     */
    private int company_id;

    public int getOffset_time() {
        return offset_time;
    }

    public void setOffset_time(int offset_time) {
        this.offset_time = offset_time;

    }


    public List<AttachListBean> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<AttachListBean> attach_list) {
        this.attach_list = attach_list;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIs_require() {
        return is_require;
    }

    public void setIs_require(int is_require) {
        this.is_require = is_require;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getCmp_add_user() {
        return cmp_add_user;
    }

    public void setCmp_add_user(int cmp_add_user) {
        this.cmp_add_user = cmp_add_user;
    }

    public String getDemo_img() {
        return demo_img;
    }

    public void setDemo_img(String demo_img) {
        this.demo_img = demo_img;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(int supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_reviews() {
        return is_reviews;
    }

    public void setIs_reviews(int is_reviews) {
        this.is_reviews = is_reviews;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public int getAdd_user() {
        return add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This is a static nested class, so it can be created without an outer
     * SupplierNodeInfoDetailsBean; it describes the project that a node belongs to.
     */
    public static class ProjectBean {

        private String address;
        /**
         * csr_customer_id is a String while id is an int, so the two ids are not interchangeable
         * types.
         */
        private String csr_customer_id;
        /**
         * latitude and longitude are boxed Double values and may be null. Unboxing a null into a
         * double throws NullPointerException.
         */
        private Double latitude;
        private String name;
        private String house_number;
        private int id;
        private String build_name;
        private Double longitude;

        public String getCsr_customer_id() {
            return csr_customer_id;
        }

        public void setCsr_customer_id(String csr_customer_id) {
            this.csr_customer_id = csr_customer_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the stored Double, which may be null.
         */
        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHouse_number() {
            return house_number;
        }

        public void setHouse_number(String house_number) {
            this.house_number = house_number;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBuild_name() {
            return build_name;
        }

        public void setBuild_name(String build_name) {
            this.build_name = build_name;
        }

        /**
         * Returns the stored Double, which may be null, just like getLatitude.
         */
        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }


    }
}
