/*
 * Stores one entry for a project: content text, attachment and audio lists, a location string and
 * coordinates, two people counts, several int codes and flags, and two nested holders,
 * ProjectInfoBean and NodeBean. The outer bean keeps project_id and node_id beside the nested
 * project_info and node objects. Each is filled by its own setter, so nothing keeps an id and its
 * nested holder in step. All members are plain storage with no checks, parsing or derived values.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ProgressDetailBean {

    private String add_date;
    /**
     * attach_list and audio_attach hold different element types, AttachListBean and
     * UploadPhotoBean. Both are stored by reference and null until set.
     */
    private List<AttachListBean> attach_list;
    private List<UploadPhotoBean> audio_attach;
    private String cmp_add_user;
    private String company_id;
    /**
     * construction_people_num and service_people_num default to 0, so an unset count reads the
     * same as a real zero.
     */
    private int construction_people_num;
    private String content;
    private String form_name;
    private String id;
    /**
     * is_presence, is_read_owner and is_show_owner are ints, not booleans. Unlike
     * ProjectChange.getIs_read, no accessor here turns them into true or false, so callers compare
     * the raw values themselves.
     */
    private int is_presence;
    private int is_read_owner;
    private int is_show_owner;
    /**
     * latitude and longitude are doubles that default to 0.0, a valid coordinate, so an unset
     * position cannot be told apart from one at 0,0. The location string is separate, and nothing
     * derives it from them.
     */
    private double latitude;
    private String location;
    private double longitude;
    /**
     * node is the nested NodeBean and node_id a separate int. The NodeBean shown here holds only a
     * name and a supplier_id, so node_id is the only numeric id for the node in this bean.
     */
    private NodeBean node;
    private int node_id;
    private String project_id;
    /**
     * project_info is null until set. Its own coordinates are separate from this bean's latitude
     * and longitude.
     */
    private ProjectInfoBean project_info;
    private String refer_id;
    /**
     * routine_inspect_location is a second location string, independent of location. Setting one
     * leaves the other untouched.
     */
    private String routine_inspect_location;
    private int service_people_num;
    private String share_url;
    /**
     * source and type are ints that default to 0, and nothing here maps their values to meanings.
     */
    private int source;
    private String supplier_name;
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

    public NodeBean getNode() {
        return node;
    }

    public void setNode(NodeBean node) {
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

    public int getService_people_num() {
        return service_people_num;
    }

    public void setService_people_num(int service_people_num) {
        this.service_people_num = service_people_num;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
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

    /**
     * Holds a cover, a csr_customer_id, a name, coordinates and a sign_radius. Its latitude and
     * longitude are set independently of the outer bean's pair, so the two positions can differ.
     */
    public static class ProjectInfoBean {

        private String cover;
        private String csr_customer_id;
        private double latitude;
        private double longitude;
        private String name;
        /**
         * sign_radius is a string here but an int in ProjectBase. Moving a value between the two
         * types needs parsing one way and formatting the other, and parsing fails on non-numeric
         * text.
         */
        private String sign_radius;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCsr_customer_id() {
            return csr_customer_id;
        }

        public void setCsr_customer_id(String csr_customer_id) {
            this.csr_customer_id = csr_customer_id;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSign_radius() {
            return sign_radius;
        }

        public void setSign_radius(String sign_radius) {
            this.sign_radius = sign_radius;
        }
    }

    /**
     * Holds a name and a supplier_id. The outer supplier_name is a separate field that is set and
     * read on its own, with no link to this supplier_id.
     */
    public static class NodeBean {

        private String name;
        private String supplier_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }
    }
}
