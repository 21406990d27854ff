/*
 * Collects one site record: when and by whom it was added, its text content and form name,
 * attachments and audio, comment and like summaries, a text location plus latitude and longitude,
 * the project and node it belongs to, supplier details and several int flags and counts. Fields
 * are only stored and returned; nothing here computes one field from another. Nested objects and
 * lists start null, while ints and doubles start at zero.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SiteProcessBean {

    /**
     * add_date and create_time are two separate strings, and neither is filled from the other.
     */
    private String add_date;
    /**
     * attach_list holds AttachListBean entries while audio_attach holds UploadPhotoBean entries,
     * so the two lists are read with different element types.
     */
    private List<AttachListBean> attach_list;
    private List<UploadPhotoBean> audio_attach;
    private String cmp_add_user;
    /**
     * Despite the name, comment_list holds a single CommentListBean object, not a java.util.List;
     * like_list likewise holds one LikeListBean.
     */
    private CommentListBean comment_list;
    private String company_id;
    /**
     * construction_people_num and service_people_num are separate int counts defaulting to 0, and
     * nothing here sums or compares them.
     */
    private int construction_people_num;
    private String content;
    private String create_time;
    private String form_name;
    private String id;
    /**
     * Unlike the people counts, this number is held as a String, so arithmetic on it needs parsing
     * first.
     */
    private String inspect_item_num;
    /**
     * is_like, is_presence, is_read_owner and is_show_owner are ints rather than booleans, so any
     * int can be stored, and a fresh bean reads 0 for each.
     */
    private int is_like;
    private int is_presence;
    private int is_read_owner;
    private int is_show_owner;
    /**
     * latitude and longitude default to 0.0, which is also a real coordinate, so an unset position
     * cannot be told from a point at 0.0, 0.0; location is separate text and is not derived from
     * them.
     */
    private double latitude;
    private LikeListBean like_list;
    private String link_id;
    private String link_type;
    private String location;
    private double longitude;
    /**
     * node holds a full ProjectNodeInfo while node_id is a separate int; setting one does not
     * update the other, so they can disagree.
     */
    private ProjectNodeInfo node;
    private int node_id;
    /**
     * project_id and project_info are likewise independent, and project_info stays null until set
     * even when project_id is present.
     */
    private String project_id;
    private ProjectInfoBean project_info;
    /**
     * refer_id, link_id and link_type are plain strings stored as given; no lookup happens here.
     */
    private String refer_id;
    private String routine_inspect_location;
    private String routine_inspect_task_name;
    private int service_people_num;
    /**
     * supplier_company_id and supplier_name, like company_id, are unchecked strings returned as
     * stored.
     */
    private String supplier_company_id;
    private String supplier_name;
    /**
     * An int code defaulting to 0; the bean attaches no meaning to particular values.
     */
    private int type;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public List<AttachListBean> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<AttachListBean> attach_list) {
        this.attach_list = attach_list;
    }

    public List<UploadPhotoBean> getAudio_attach() {
        return audio_attach;
    }

    public void setAudio_attach(List<UploadPhotoBean> audio_attach) {
        this.audio_attach = audio_attach;
    }

    public String getCmp_add_user() {
        return cmp_add_user;
    }

    public void setCmp_add_user(String cmp_add_user) {
        this.cmp_add_user = cmp_add_user;
    }

    public CommentListBean getComment_list() {
        return comment_list;
    }

    public void setComment_list(CommentListBean comment_list) {
        this.comment_list = comment_list;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public int getConstruction_people_num() {
        return construction_people_num;
    }

    public void setConstruction_people_num(int construction_people_num) {
        this.construction_people_num = construction_people_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getForm_name() {
        return form_name;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInspect_item_num() {
        return inspect_item_num;
    }

    public void setInspect_item_num(String inspect_item_num) {
        this.inspect_item_num = inspect_item_num;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_presence() {
        return is_presence;
    }

    public void setIs_presence(int is_presence) {
        this.is_presence = is_presence;
    }

    public int getIs_read_owner() {
        return is_read_owner;
    }

    public void setIs_read_owner(int is_read_owner) {
        this.is_read_owner = is_read_owner;
    }

    public int getIs_show_owner() {
        return is_show_owner;
    }

    public void setIs_show_owner(int is_show_owner) {
        this.is_show_owner = is_show_owner;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public LikeListBean getLike_list() {
        return like_list;
    }

    public void setLike_list(LikeListBean like_list) {
        this.like_list = like_list;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public ProjectNodeInfo getNode() {
        return node;
    }

    public void setNode(ProjectNodeInfo node) {
        this.node = node;
    }

    public int getNode_id() {
        return node_id;
    }

    public void setNode_id(int node_id) {
        this.node_id = node_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public ProjectInfoBean getProject_info() {
        return project_info;
    }

    public void setProject_info(ProjectInfoBean project_info) {
        this.project_info = project_info;
    }

    public String getRefer_id() {
        return refer_id;
    }

    public void setRefer_id(String refer_id) {
        this.refer_id = refer_id;
    }

    public String getRoutine_inspect_location() {
        return routine_inspect_location;
    }

    public void setRoutine_inspect_location(String routine_inspect_location) {
        this.routine_inspect_location = routine_inspect_location;
    }

    public String getRoutine_inspect_task_name() {
        return routine_inspect_task_name;
    }

    public void setRoutine_inspect_task_name(String routine_inspect_task_name) {
        this.routine_inspect_task_name = routine_inspect_task_name;
    }

    public int getService_people_num() {
        return service_people_num;
    }

    public void setService_people_num(int service_people_num) {
        this.service_people_num = service_people_num;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
