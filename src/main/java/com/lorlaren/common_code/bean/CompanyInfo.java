/*
 * Mutable holder for a logo, banner, names, ids and two int switches, each exposed through a plain
 * getter and setter. getCompanyId derives a second form of bus_id by removing marker text, and it
 * leaves the stored bus_id unchanged.
 */
package com.lorlaren.common_code.bean;

public class CompanyInfo {

  private String logo;
  private String bus_id;
  private String short_name;
  /**
   * device_check and simple_ui are ints rather than booleans, so any value is stored and an unset
   * instance reads 0.
   */
  private int device_check;
  /**
   * bus_user_id is a String here, while ContactListBean.SignerDataBean keeps a field of the same
   * name as an int.
   */
  private String bus_user_id;
  private String company_banner;
  private String app_uuid;
  private String bus_type;
  private int simple_ui;

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public int getSimple_ui() {
    return simple_ui;
  }

  public void setSimple_ui(int simple_ui) {
    this.simple_ui = simple_ui;
  }

  public String getBus_id() {
    return bus_id;
  }

  public void setBus_id(String bus_id) {
    this.bus_id = bus_id;
  }

  public String getShort_name() {
    return short_name;
  }

  public void setShort_name(String short_name) {
    this.short_name = short_name;
  }

  public int getDevice_check() {
    return device_check;
  }

  public void setDevice_check(int device_check) {
    this.device_check = device_check;
  }

  public String getBus_user_id() {
    return bus_user_id;
  }

  public void setBus_user_id(String bus_user_id) {
    this.bus_user_id = bus_user_id;
  }

  public String getCompany_banner() {
    return company_banner;
  }

  public void setCompany_banner(String company_banner) {
    this.company_banner = company_banner;
  }

  public String getApp_uuid() {
    return app_uuid;
  }

  public void setApp_uuid(String app_uuid) {
    this.app_uuid = app_uuid;
  }

  public String getBus_type() {
    return bus_type;
  }

  public void setBus_type(String bus_type) {
    this.bus_type = bus_type;
  }


  // bus_id carries a "cmp#" prefix before the numeric company id
  public String getCompanyId(){
   // String.replace removes every occurrence, not only a leading one, and the result is returned
   // unparsed. For example, "cmp#42" gives "42", "42" stays "42", and a null bus_id throws
   // NullPointerException.
   return bus_id.replace("cmp#","");
  }
}
