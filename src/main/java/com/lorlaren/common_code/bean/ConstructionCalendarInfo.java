/*
 * Mutable holder for a named calendar with an int task count, an int status and a list of
 * TaskListBean entries. Each entry carries dates, state ints and reference ids. All fields go
 * through plain getters and setters with no checks, so task_total is stored apart from task_list
 * and nothing keeps the two in step.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * 施工日历
 */
public class ConstructionCalendarInfo {

  /**
   * Set separately from task_list, so it can differ from task_list.size(). A null list with a
   * nonzero total is accepted.
   */
  private int task_total;
  /**
   * The calendar id is a String while TaskListBean.id is an int, so matching one against the other
   * needs a conversion.
   */
  private String id;
  private String name;
  private int add_user;
  private int status;
  private List<TaskListBean> task_list;

  public int getTask_total() {
    return task_total;
  }

  public void setTask_total(int task_total) {
    this.task_total = task_total;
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

  public List<TaskListBean> getTask_list() {
    return task_list;
  }

  public void setTask_list(List<TaskListBean> task_list) {
    this.task_list = task_list;
  }

  /**
   * Static nested class, so entries can be built without an outer instance and added to task_list
   * in any order.
   */
  public static class TaskListBean {

    private int id;
    private String name;
    /**
     * The dates are raw Strings with no parsing, so nothing here checks that plan_start_date comes
     * before plan_end_date.
     */
    private String plan_start_date;
    private String start_date;
    private String plan_end_date;
    /**
     * status and is_close are separate ints, and setting one never changes the other.
     */
    private int status;
    private int is_close;
    /**
     * business_obj_id is a String while refer_id is an int, and the two are stored independently.
     */
    private String business_obj_id;
    private int task_type;
    private int type;
    /**
     * refer_type and refer_id are set independently. Both read 0 when absent, so a refer_id of 0
     * cannot be told from an unset one.
     */
    private int refer_type;
    private int refer_id;
    private String project_name;

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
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

    public String getPlan_end_date() {
      return plan_end_date;
    }

    public void setPlan_end_date(String plan_end_date) {
      this.plan_end_date = plan_end_date;
    }

    public int getStatus() {
      return status;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    public int getIs_close() {
      return is_close;
    }

    public void setIs_close(int is_close) {
      this.is_close = is_close;
    }

    public String getBusiness_obj_id() {
      return business_obj_id;
    }

    public void setBusiness_obj_id(String business_obj_id) {
      this.business_obj_id = business_obj_id;
    }

    public int getTask_type() {
      return task_type;
    }

    public void setTask_type(int task_type) {
      this.task_type = task_type;
    }

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
    }

    public int getRefer_type() {
      return refer_type;
    }

    public void setRefer_type(int refer_type) {
      this.refer_type = refer_type;
    }

    public int getRefer_id() {
      return refer_id;
    }

    public void setRefer_id(int refer_id) {
      this.refer_id = refer_id;
    }

    public String getProject_name() {
      return project_name;
    }

    public void setProject_name(String project_name) {
      this.project_name = project_name;
    }
  }
}
