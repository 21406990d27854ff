/*
 * Mutable record with codes, names, template and flow ids, dates, status values and a CsrClient
 * reference. It has two nested holders: ExFieldBean for three extra Strings and SignerDataBean for
 * each entry of signer_data. Every field has a plain getter and setter that store values as given,
 * so lists such as res_ids and signer_data are shared by reference. No constructor is declared, so
 * unset ints read 0 and Strings, lists and objects read null.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class ContactListBean {

  /**
   * audit_status and sign_type are Strings while status is an int. Each is set on its own, and no
   * accessor derives one from another.
   */
  private String audit_status;
  private String sign_type;
  private String clue_code;
  private int template_type;
  private String data_flag;
  private String form_value_id;
  private String flow_id;
  /**
   * file_ids is one String while res_ids is a List<String>. Nothing here splits the string or
   * keeps it in step with the list.
   */
  private String file_ids;
  private String end_date;
  private String csr_customer_address;
  private String code;
  private String add_date;
  private String type_id;
  private String remark;
  private int sort;
  /**
   * add_user_id is a String but update_user_id is an int, so the two user ids cannot be compared
   * without conversion.
   */
  private String add_user_id;
  private String update_date;
  /**
   * is_delete is an int flag stored as given, and an unset instance reads 0.
   */
  private int is_delete;
  private int update_user_id;
  private String name;
  private int template_id;
  private int id;
  private List<String> res_ids;
  private List<SignerDataBean> signer_data;
  /**
   * ex_field starts null, so reading its name, phone or version needs a null check first.
   */
  private ExFieldBean ex_field;
  /**
   * Unlike CompanyInfo, no accessor here strips a prefix from bus_id; getBus_id returns it
   * unchanged.
   */
  private String bus_id;
  private String tag;
  /**
   * csrClient and csr_customer_id are set separately, and nothing keeps the object and the int in
   * agreement.
   */
  private CsrClient csrClient;
  private String type_name;
  private String add_user_name;

  public String getType_name() {
    return type_name;
  }

  public void setType_name(String type_name) {
    this.type_name = type_name;
  }

  public String getAdd_user_name() {
    return add_user_name;
  }

  public void setAdd_user_name(String add_user_name) {
    this.add_user_name = add_user_name;
  }

  /**
   * These fields are declared after the accessors above, which Java allows. csr_customer_id is an
   * int here but a String in ClueDynamicBean, so values passed between the two need conversion.
   */
  private int csr_customer_id;
  private int status;

  public String getSign_type() {
    return sign_type;
  }

  public void setSign_type(String sign_type) {
    this.sign_type = sign_type;
  }

  public String getAudit_status() {
    return audit_status;
  }

  public void setAudit_status(String audit_status) {
    this.audit_status = audit_status;
  }

  public String getClue_code() {
    return clue_code;
  }

  public void setClue_code(String clue_code) {
    this.clue_code = clue_code;
  }

  public int getTemplate_type() {
    return template_type;
  }

  public void setTemplate_type(int template_type) {
    this.template_type = template_type;
  }

  public String getData_flag() {
    return data_flag;
  }

  public void setData_flag(String data_flag) {
    this.data_flag = data_flag;
  }

  public String getForm_value_id() {
    return form_value_id;
  }

  public void setForm_value_id(String form_value_id) {
    this.form_value_id = form_value_id;
  }

  public String getFlow_id() {
    return flow_id;
  }

  public void setFlow_id(String flow_id) {
    this.flow_id = flow_id;
  }

  public String getFile_ids() {
    return file_ids;
  }

  public void setFile_ids(String file_ids) {
    this.file_ids = file_ids;
  }

  public String getEnd_date() {
    return end_date;
  }

  public void setEnd_date(String end_date) {
    this.end_date = end_date;
  }

  public String getCsr_customer_address() {
    return csr_customer_address;
  }

  public void setCsr_customer_address(String csr_customer_address) {
    this.csr_customer_address = csr_customer_address;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getAdd_date() {
    return add_date;
  }

  public void setAdd_date(String add_date) {
    this.add_date = add_date;
  }

  public String getType_id() {
    return type_id;
  }

  public void setType_id(String type_id) {
    this.type_id = type_id;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public int getSort() {
    return sort;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public String getAdd_user_id() {
    return add_user_id;
  }

  public void setAdd_user_id(String add_user_id) {
    this.add_user_id = add_user_id;
  }

  public String getUpdate_date() {
    return update_date;
  }

  public void setUpdate_date(String update_date) {
    this.update_date = update_date;
  }

  public int getIs_delete() {
    return is_delete;
  }

  public void setIs_delete(int is_delete) {
    this.is_delete = is_delete;
  }

  public int getUpdate_user_id() {
    return update_user_id;
  }

  public void setUpdate_user_id(int update_user_id) {
    this.update_user_id = update_user_id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getTemplate_id() {
    return template_id;
  }

  public void setTemplate_id(int template_id) {
    this.template_id = template_id;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getBus_id() {
    return bus_id;
  }

  public void setBus_id(String bus_id) {
    this.bus_id = bus_id;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public int getCsr_customer_id() {
    return csr_customer_id;
  }

  public void setCsr_customer_id(int csr_customer_id) {
    this.csr_customer_id = csr_customer_id;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public List<SignerDataBean> getSigner_data() {
    return signer_data;
  }

  public void setSigner_data(List<SignerDataBean> signer_data) {
    this.signer_data = signer_data;
  }

  public List<String> getRes_ids() {
    return res_ids;
  }

  public void setRes_ids(List<String> res_ids) {
    this.res_ids = res_ids;
  }

  public ExFieldBean getEx_field() {
    return ex_field;
  }

  public void setEx_field(ExFieldBean ex_field) {
    this.ex_field = ex_field;
  }

  public CsrClient getCsrClient() {
    return csrClient;
  }

  public void setCsrClient(CsrClient csrClient) {
    this.csrClient = csrClient;
  }

  /**
   * Static nested holder of three Strings. temp_version is text, not a number, so comparing
   * versions with compareTo orders by characters: "10" sorts before "9".
   */
  public static class ExFieldBean {

    private String temp_version;
    private String csr_customer_name;
    private String csr_customer_phone;

    public String getCsr_customer_phone() {
      return csr_customer_phone;
    }

    public void setCsr_customer_phone(String csr_customer_phone) {
      this.csr_customer_phone = csr_customer_phone;
    }

    public String getCsr_customer_name() {
      return csr_customer_name;
    }

    public void setCsr_customer_name(String csr_customer_name) {
      this.csr_customer_name = csr_customer_name;
    }

    public String getTemp_version() {
      return temp_version;
    }

    public void setTemp_version(String temp_version) {
      this.temp_version = temp_version;
    }
  }

  /**
   * Static nested entry held in signer_data. It keeps its own add and update user ids and dates
   * plus is_delete. Its bus_id is a String while bus_user_id is an int.
   */
  public static class SignerDataBean {

    private int update_user_id;
    private String phone;
    /**
     * account_id is a String while user_id, bus_user_id and olca_id are ints, and each is stored
     * independently.
     */
    private String account_id;
    private int account_type;
    private String add_date;
    private int party_type;
    private int add_user_id;
    private String update_date;
    private int is_delete;
    /**
     * sign_status, party_type and account_type are ints stored unchanged; no values are checked
     * here.
     */
    private int sign_status;
    /**
     * order is a plain int. The signer_data list keeps entries in the order they were added, and
     * nothing here sorts them by this value.
     */
    private int order;
    private String name;
    private int user_id;
    private int id;
    private String bus_id;
    private int bus_user_id;
    private int olca_id;

    public int getOlca_id() {
      return olca_id;
    }

    public void setOlca_id(int olca_id) {
      this.olca_id = olca_id;
    }

    public int getAccount_type() {
      return account_type;
    }

    public void setAccount_type(int account_type) {
      this.account_type = account_type;
    }

    public String getAdd_date() {
      return add_date;
    }

    public void setAdd_date(String add_date) {
      this.add_date = add_date;
    }

    public int getParty_type() {
      return party_type;
    }

    public void setParty_type(int party_type) {
      this.party_type = party_type;
    }

    public int getAdd_user_id() {
      return add_user_id;
    }

    public void setAdd_user_id(int add_user_id) {
      this.add_user_id = add_user_id;
    }

    public String getUpdate_date() {
      return update_date;
    }

    public void setUpdate_date(String update_date) {
      this.update_date = update_date;
    }

    public int getIs_delete() {
      return is_delete;
    }

    public void setIs_delete(int is_delete) {
      this.is_delete = is_delete;
    }

    public String getAccount_id() {
      return account_id;
    }

    public void setAccount_id(String account_id) {
      this.account_id = account_id;
    }

    public int getUpdate_user_id() {
      return update_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
      this.update_user_id = update_user_id;
    }

    public String getPhone() {
      return phone;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public int getSign_status() {
      return sign_status;
    }

    public void setSign_status(int sign_status) {
      this.sign_status = sign_status;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getBus_id() {
      return bus_id;
    }

    public void setBus_id(String bus_id) {
      this.bus_id = bus_id;
    }

    public int getOrder() {
      return order;
    }

    public void setOrder(int order) {
      this.order = order;
    }

    public int getUser_id() {
      return user_id;
    }

    public void setUser_id(int user_id) {
      this.user_id = user_id;
    }

    public int getBus_user_id() {
      return bus_user_id;
    }

    public void setBus_user_id(int bus_user_id) {
      this.bus_user_id = bus_user_id;
    }
  }
}
