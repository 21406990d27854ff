/*
 * Mutable record of ids, event strings, user names, avatar links and dates, plus references to
 * nested like, comment, form value, variable and data objects. Each field has a getter and setter
 * that store and return the value as given, with no checks or copies. The top-level object, the
 * two static nested classes EventVariableBean and EventData, and the bean types they reference
 * form one tree that callers may fill and read in any order. No constructor is declared, so a new
 * instance starts with every int at 0, status false and every reference null until a setter runs.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ClueDynamicBean {

  /**
   * Ids in this class are plain ints, so an id that was never set reads 0 and cannot be told apart
   * from a real 0. The exception is csr_customer_id, which is kept as a String.
   */
  private int id;
  private int company_id;
  private int customer_id;
  private int current_task_id;
  private int current_task_instance_id;
  /**
   * event_type and event_action are free Strings. Nothing here checks them against a fixed set, so
   * any comparison is up to the caller.
   */
  private String event_type;
  private int link_id;
  private int agent_user_id;
  /**
   * head_time is an int while add_date and update_date are Strings, so the time values in this
   * class do not share one form.
   */
  private int head_time;
  private int sort;
  /**
   * status is the only boolean field. Its getter follows the JavaBeans is-prefix and is named
   * isStatus rather than getStatus.
   */
  private boolean status;
  private int add_user_id;
  private int update_user_id;
  /**
   * Dates are kept as raw Strings with no parsing. Their format is whatever the setter was given,
   * and ordering them compares text, not time.
   */
  private String add_date;
  private String update_date;
  private String add_user_name;
  private String add_user_avatar_url;
  private String update_user_name;
  private String update_user_avatar_url;
  /**
   * is_open_owner and is_like are int flags, not booleans, so their accessors are getIs_open_owner
   * and getIs_like. Any value, not only 0 or 1, is stored unchanged.
   */
  private int is_open_owner;
  /**
   * like_list, comment_list, form_value, event_variable and event_data start null, so callers must
   * check them before reading through them.
   */
  private LikeListBean like_list;
  private CommentListBean comment_list;
  private int is_like;
  private String event_action;
  /**
   * The list reference is stored and returned as is, so changes made through getForm_value() are
   * seen by every holder of this bean.
   */
  private List<CustomerFormBean> form_value;
  private EventVariableBean event_variable;
  private EventData event_data;
  private String customer_name;
  /**
   * Unlike customer_id, this id is a String. It can carry non-numeric text, and it reads null
   * rather than 0 when unset.
   */
  private String csr_customer_id;
  private String build_name;

  public String getCsr_customer_id() {
    return csr_customer_id;
  }

  public void setCsr_customer_id(String csr_customer_id) {
    this.csr_customer_id = csr_customer_id;
  }

  public String getBuild_name() {
    return build_name;
  }

  public void setBuild_name(String build_name) {
    this.build_name = build_name;
  }

  public String getCustomer_name() {
    return customer_name;
  }

  public void setCustomer_name(String customer_name) {
    this.customer_name = customer_name;
  }

  public List<CustomerFormBean> getForm_value() {
    return form_value;
  }

  public void setForm_value(List<CustomerFormBean> form_value) {
    this.form_value = form_value;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getCompany_id() {
    return company_id;
  }

  public void setCompany_id(int company_id) {
    this.company_id = company_id;
  }

  public int getCustomer_id() {
    return customer_id;
  }

  public void setCustomer_id(int customer_id) {
    this.customer_id = customer_id;
  }

  public int getCurrent_task_id() {
    return current_task_id;
  }

  public void setCurrent_task_id(int current_task_id) {
    this.current_task_id = current_task_id;
  }

  public int getCurrent_task_instance_id() {
    return current_task_instance_id;
  }

  public void setCurrent_task_instance_id(int current_task_instance_id) {
    this.current_task_instance_id = current_task_instance_id;
  }

  public String getEvent_type() {
    return event_type;
  }

  public void setEvent_type(String event_type) {
    this.event_type = event_type;
  }

  public int getLink_id() {
    return link_id;
  }

  public void setLink_id(int link_id) {
    this.link_id = link_id;
  }

  public int getAgent_user_id() {
    return agent_user_id;
  }

  public void setAgent_user_id(int agent_user_id) {
    this.agent_user_id = agent_user_id;
  }

  public int getHead_time() {
    return head_time;
  }

  public void setHead_time(int head_time) {
    this.head_time = head_time;
  }

  public EventVariableBean getEvent_variable() {
    return event_variable;
  }

  public void setEvent_variable(EventVariableBean event_variable) {
    this.event_variable = event_variable;
  }

  public int getSort() {
    return sort;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public boolean isStatus() {
    return status;
  }

  public void setStatus(boolean status) {
    this.status = status;
  }

  public int getAdd_user_id() {
    return add_user_id;
  }

  public void setAdd_user_id(int add_user_id) {
    this.add_user_id = add_user_id;
  }

  public int getUpdate_user_id() {
    return update_user_id;
  }

  public void setUpdate_user_id(int update_user_id) {
    this.update_user_id = update_user_id;
  }

  public String getAdd_date() {
    return add_date;
  }

  public void setAdd_date(String add_date) {
    this.add_date = add_date;
  }

  public String getUpdate_date() {
    return update_date;
  }

  public void setUpdate_date(String update_date) {
    this.update_date = update_date;
  }

  public String getAdd_user_name() {
    return add_user_name;
  }

  public void setAdd_user_name(String add_user_name) {
    this.add_user_name = add_user_name;
  }

  public String getAdd_user_avatar_url() {
    return add_user_avatar_url;
  }

  public void setAdd_user_avatar_url(String add_user_avatar_url) {
    this.add_user_avatar_url = add_user_avatar_url;
  }

  public String getUpdate_user_name() {
    return update_user_name;
  }

  public void setUpdate_user_name(String update_user_name) {
    this.update_user_name = update_user_name;
  }

  public String getUpdate_user_avatar_url() {
    return update_user_avatar_url;
  }

  public void setUpdate_user_avatar_url(String update_user_avatar_url) {
    this.update_user_avatar_url = update_user_avatar_url;
  }

  public int getIs_open_owner() {
    return is_open_owner;
  }

  public void setIs_open_owner(int is_open_owner) {
    this.is_open_owner = is_open_owner;
  }

  public LikeListBean getLike_list() {
    return like_list;
  }

  public void setLike_list(LikeListBean like_list) {
    this.like_list = like_list;
  }

  public CommentListBean getComment_list() {
    return comment_list;
  }

  public void setComment_list(CommentListBean comment_list) {
    this.comment_list = comment_list;
  }

  public int getIs_like() {
    return is_like;
  }

  public void setIs_like(int is_like) {
    this.is_like = is_like;
  }

  public String getEvent_action() {
    return event_action;
  }

  public void setEvent_action(String event_action) {
    this.event_action = event_action;
  }

  public EventData getEvent_data() {
    return event_data;
  }

  public void setEvent_data(EventData event_data) {
    this.event_data = event_data;
  }

  /**
   * Static nested holder, so it can be created and filled without an outer instance. Its field
   * names mix camelCase (aimUserId, activityId) and snake_case (del_mem, jump_id), and each
   * accessor follows the form its field uses.
   */
  public static class EventVariableBean {

    /**
     * aimUserInfo holds an object while aimUserId holds a bare int. The two are set independently,
     * and nothing here keeps them in agreement.
     */
    private AimUserInfo aimUserInfo;
    private int aimUserId;
    private String reason;
    private String content;
    private int times;
    private int activityId;
    /**
     * del_mem and add_mem share the element type DelAddMen but are separate lists, and either may
     * be null or empty on its own.
     */
    private List<DelAddMen> del_mem;
    private List<DelAddMen> add_mem;
    /**
     * Elements are typed UploadPhotoBean, and the list is stored by reference like the others.
     */
    private List<UploadPhotoBean> srv_mode_audio;
    /**
     * A String, like the outer dates, so no date check happens on set.
     */
    private String next_srv_date;
    private int srv_mode_type;

    /**
     * current_id and jump_id are declared apart from the fields above, and both read 0 when never
     * set.
     */
    private int current_id;
    private int jump_id;
    private String srv_mode_content;

    /**
     * price_id is a String here, while EventData keeps a separate last_price_id. Nothing in this
     * class copies one into the other.
     */
    private String price_id;

    public int getJump_id() {
      return jump_id;
    }

    public void setJump_id(int jump_id) {
      this.jump_id = jump_id;
    }

    public int getCurrent_id() {
      return current_id;
    }

    public void setCurrent_id(int current_id) {
      this.current_id = current_id;
    }

    public String getSrv_mode_content() {
      return srv_mode_content;
    }

    public void setSrv_mode_content(String srv_mode_content) {
      this.srv_mode_content = srv_mode_content;
    }

    public List<DelAddMen> getDel_mem() {
      return del_mem;
    }

    public void setDel_mem(List<DelAddMen> del_mem) {
      this.del_mem = del_mem;
    }

    public List<DelAddMen> getAdd_mem() {
      return add_mem;
    }

    public void setAdd_mem(List<DelAddMen> add_mem) {
      this.add_mem = add_mem;
    }

    public int getAimUserId() {
      return aimUserId;
    }

    public void setAimUserId(int aimUserId) {
      this.aimUserId = aimUserId;
    }

    public String getReason() {
      return reason;
    }

    public void setReason(String reason) {
      this.reason = reason;
    }

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public int getTimes() {
      return times;
    }

    public void setTimes(int times) {
      this.times = times;
    }

    public int getActivityId() {
      return activityId;
    }

    public void setActivityId(int activityId) {
      this.activityId = activityId;
    }

    public AimUserInfo getAimUserInfo() {
      return aimUserInfo;
    }

    public void setAimUserInfo(AimUserInfo aimUserInfo) {
      this.aimUserInfo = aimUserInfo;
    }

    public List<UploadPhotoBean> getSrv_mode_audio() {
      return srv_mode_audio;
    }

    public void setSrv_mode_audio(List<UploadPhotoBean> srv_mode_audio) {
      this.srv_mode_audio = srv_mode_audio;
    }

    public String getNext_srv_date() {
      return next_srv_date;
    }

    public void setNext_srv_date(String next_srv_date) {
      this.next_srv_date = next_srv_date;
    }

    public int getSrv_mode_type() {
      return srv_mode_type;
    }

    public void setSrv_mode_type(int srv_mode_type) {
      this.srv_mode_type = srv_mode_type;
    }

    public String getPrice_id() {
      return price_id;
    }

    public void setPrice_id(String price_id) {
      this.price_id = price_id;
    }
  }

  /**
   * Static nested holder for a title, an int type and last_price_id, each set and read on its own.
   */
  public static class EventData {

    private String title;
    /**
     * This int type is separate from the outer String event_type, and nothing links the two.
     */
    private int type;

    public String getLast_price_id() {
      return last_price_id;
    }

    public void setLast_price_id(String last_price_id) {
      this.last_price_id = last_price_id;
    }

    /**
     * Declared after its accessors. Java lets methods use a field declared later in the class, so
     * moving this line changes nothing.
     */
    private String last_price_id;

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }

}
