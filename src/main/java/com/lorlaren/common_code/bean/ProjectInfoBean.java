/*
 * Mutable, Serializable record of one project: its address and coordinates, contract and plan
 * dates, room counts, status codes, sharing and stop details, and a linked CsrClient object. Every
 * method is a plain getter or setter over one field, so nothing is validated, converted or kept
 * consistent between related fields. Field and accessor names keep the snake_case form, so any
 * code that maps by property name depends on these exact spellings.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.io.Serializable;

public class ProjectInfoBean implements Serializable {

    /**
     * Like the other int flags and codes here (has_admin, has_user, is_share, owner_activate and
     * so on), it is 0 until set, so 0 cannot be told apart from a missing value.
     */
    private int active_diary;
    /**
     * Every date field in this class is a plain String; no format is enforced and no parsing
     * happens here.
     */
    private String add_date;
    private String address;
    /**
     * Stored as an int, so a fractional area cannot be held here; whoever sets it must round or
     * truncate first.
     */
    private int area;
    private String build_name;
    private int check_contract_date;
    private String clue_code;
    private String code;
    private String contract_end_date;
    private String contract_start_date;
    private String cover;
    private String crm_id;
    /**
     * csrClient, csr_customer_id and csr_customer_name are set independently; setting one does not
     * update the others.
     */
    private CsrClient csrClient;
    private String csr_customer_id;
    private String csr_customer_name;
    private String customer_name;
    private int decoration_mode;
    private String diary_update_time;
    /**
     * Boxed Double, unlike latitude and longitude, so it stays null until set, and unboxing that
     * null in caller code throws NullPointerException.
     */
    private Double distance;
    /**
     * Held separately from distance; nothing here derives one from the other.
     */
    private String distance_text;
    private int enable_change;
    /**
     * A boolean flag, unlike the int-typed flags around it, so it defaults to false.
     */
    private boolean enable_sync;
    private int has_admin;
    private int has_invitation;
    private int has_user;
    /**
     * Held as a String while the neighbouring has_ fields are ints.
     */
    private String have_owner;
    private String house_number;
    /**
     * A String id here, whereas ProjectNodeInfo keeps its own id as an int.
     */
    private String id;
    private int is_share;
    private int item_type;
    private int kitchen;
    private String last_date;
    /**
     * Both coordinates are primitive doubles defaulting to 0.0, which is itself a valid position,
     * so an unset location is indistinguishable from one at 0,0.
     */
    private double latitude;
    private double longitude;
    private String name;
    /**
     * Primitive boolean, so it reads false before any setter call.
     */
    private boolean nearest;
    private int owner_activate;
    /**
     * room, parlour, kitchen and toilet are separate int counts with no range check; negative
     * values are accepted.
     */
    private int parlour;
    private String plan_start_date;
    /**
     * plan_status is a String while plan_step is an int; each is set on its own.
     */
    private String plan_status;
    private int plan_step;
    /**
     * project_no, code and clue_code are separate Strings; none is derived from id.
     */
    private String project_no;
    private int room;
    private boolean select;
    private String share_url;
    private int sign_radius;
    /**
     * A plain int with no link to list position; setting it reorders nothing by itself.
     */
    private int sort;
    private int status;
    /**
     * The four stop_ fields are independent Strings; nothing here checks that stop_begin_date
     * precedes stop_end_date.
     */
    private String stop_begin_date;
    private String stop_end_date;
    /**
     * The id is a String even where it holds digits, so compare it with equals, not ==.
     */
    private String stop_id;
    private String stop_reason;
    private String third_project_state;
    private int toilet;
    /**
     * Stored as a String and separate from have_owner and owner_activate; none of the three is
     * kept in step with the others.
     */
    private String owner;

    public int getActive_diary() {
        return active_diary;
    }

    /**
     * Like every setter here, it stores the value as given, with no range check or notification.
     */
    public void setActive_diary(int active_diary) {
        this.active_diary = active_diary;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public int getCheck_contract_date() {
        return check_contract_date;
    }

    public void setCheck_contract_date(int check_contract_date) {
        this.check_contract_date = check_contract_date;
    }

    public String getClue_code() {
        return clue_code;
    }

    public void setClue_code(String clue_code) {
        this.clue_code = clue_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContract_end_date() {
        return contract_end_date;
    }

    public void setContract_end_date(String contract_end_date) {
        this.contract_end_date = contract_end_date;
    }

    public String getContract_start_date() {
        return contract_start_date;
    }

    public void setContract_start_date(String contract_start_date) {
        this.contract_start_date = contract_start_date;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCrm_id() {
        return crm_id;
    }

    public void setCrm_id(String crm_id) {
        this.crm_id = crm_id;
    }

    /**
     * Returns the stored reference, so callers share and can mutate the same CsrClient object.
     */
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

    public String getCsr_customer_name() {
        return csr_customer_name;
    }

    public void setCsr_customer_name(String csr_customer_name) {
        this.csr_customer_name = csr_customer_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getDecoration_mode() {
        return decoration_mode;
    }

    public void setDecoration_mode(int decoration_mode) {
        this.decoration_mode = decoration_mode;
    }

    public String getDiary_update_time() {
        return diary_update_time;
    }

    public void setDiary_update_time(String diary_update_time) {
        this.diary_update_time = diary_update_time;
    }

    public Double getDistance() {
        return distance;
    }

    /**
     * Accepts null, which puts distance back into the unset state.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getDistance_text() {
        return distance_text;
    }

    public void setDistance_text(String distance_text) {
        this.distance_text = distance_text;
    }

    public int getEnable_change() {
        return enable_change;
    }

    public void setEnable_change(int enable_change) {
        this.enable_change = enable_change;
    }

    /**
     * Named with the is prefix, as isSelect is; getNearest below uses get instead, so code that
     * calls accessors by name must use these exact forms.
     */
    public boolean isEnable_sync() {
        return enable_sync;
    }

    public void setEnable_sync(boolean enable_sync) {
        this.enable_sync = enable_sync;
    }

    public int getHas_admin() {
        return has_admin;
    }

    public void setHas_admin(int has_admin) {
        this.has_admin = has_admin;
    }

    public int getHas_invitation() {
        return has_invitation;
    }

    public void setHas_invitation(int has_invitation) {
        this.has_invitation = has_invitation;
    }

    public int getHas_user() {
        return has_user;
    }

    public void setHas_user(int has_user) {
        this.has_user = has_user;
    }

    public String getHave_owner() {
        return have_owner;
    }

    public void setHave_owner(String have_owner) {
        this.have_owner = have_owner;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public int getKitchen() {
        return kitchen;
    }

    public void setKitchen(int kitchen) {
        this.kitchen = kitchen;
    }

    public String getLast_date() {
        return last_date;
    }

    public void setLast_date(String last_date) {
        this.last_date = last_date;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * No range check: any double, including NaN, is stored.
     */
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

    /**
     * Returns the primitive flag, so the result is false, not null, before any setter call.
     */
    public boolean getNearest() {
        return nearest;
    }

    public void setNearest(boolean nearest) {
        this.nearest = nearest;
    }

    public int getOwner_activate() {
        return owner_activate;
    }

    public void setOwner_activate(int owner_activate) {
        this.owner_activate = owner_activate;
    }

    public int getParlour() {
        return parlour;
    }

    public void setParlour(int parlour) {
        this.parlour = parlour;
    }

    public String getPlan_start_date() {
        return plan_start_date;
    }

    public void setPlan_start_date(String plan_start_date) {
        this.plan_start_date = plan_start_date;
    }

    public String getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(String plan_status) {
        this.plan_status = plan_status;
    }

    public int getPlan_step() {
        return plan_step;
    }

    public void setPlan_step(int plan_step) {
        this.plan_step = plan_step;
    }

    public String getProject_no() {
        return project_no;
    }

    public void setProject_no(String project_no) {
        this.project_no = project_no;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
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

    public int getSign_radius() {
        return sign_radius;
    }

    /**
     * Stores any int, including zero or negative radius values.
     */
    public void setSign_radius(int sign_radius) {
        this.sign_radius = sign_radius;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStop_begin_date() {
        return stop_begin_date;
    }

    public void setStop_begin_date(String stop_begin_date) {
        this.stop_begin_date = stop_begin_date;
    }

    public String getStop_end_date() {
        return stop_end_date;
    }

    public void setStop_end_date(String stop_end_date) {
        this.stop_end_date = stop_end_date;
    }

    public String getStop_id() {
        return stop_id;
    }

    public void setStop_id(String stop_id) {
        this.stop_id = stop_id;
    }

    public String getStop_reason() {
        return stop_reason;
    }

    public void setStop_reason(String stop_reason) {
        this.stop_reason = stop_reason;
    }

    public String getThird_project_state() {
        return third_project_state;
    }

    public void setThird_project_state(String third_project_state) {
        this.third_project_state = third_project_state;
    }

    public int getToilet() {
        return toilet;
    }

    public void setToilet(int toilet) {
        this.toilet = toilet;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
