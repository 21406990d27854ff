/*
 * Holds the details of one sub-order as plain data: supplier info, a product list, delivery
 * contact fields, many date fields kept as strings, and price and type fields. Every method is a
 * direct getter or setter over one field, so no value is parsed, checked or derived here. The
 * class implements Serializable, so Java serialization of an instance also walks supplier_info and
 * each element of prd_list. Those objects must also be Serializable for writeObject to succeed.
 */
package com.lorlaren.common_code.pages.scm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a member changes it, and previously serialized instances then fail to
 * deserialize.
 */
public class SubOrderDetailBean implements Serializable{
    private SupplierInfo supplier_info;
    private List<PrdListItem> prd_list;
    /**
     * status and is_delete are primitive ints, so they start at 0 when never set and can never be
     * null.
     */
    private int status;
    private int is_delete;
    private String id;
    private String company_id;
    private String supplier_id;
    private String order_id;
    /**
     * type is boxed, so null means no value was set, and callers that unbox getType() must check
     * for null first.
     */
    private Integer type;
    private String deliver_name_one;
    private String deliver_phone_one;
    private String deliver_address_detail;
    private String des;
    private String code;
    /**
     * Each date field is kept as the raw string given to its setter; no format is enforced and
     * nothing here compares or orders them.
     */
    private String modi_date;
    private String add_date;
    private String order_cancel_date;
    private String order_proprietor_date;
    private String order_date;
    private String order_confirm_date;
    private String order_finish_ready_date;
    private String order_send_date;
    private String order_wait_install_date;
    private String order_wait_accept_date;
    private String order_accept_part_date;
    private String deliver_date;
    private String order_refuse_date;
    /**
     * The price is stored as text, so any sum or comparison must parse it first; this class never
     * does.
     */
    private String total_retail_price;
    private String install_type;
    private String delivery_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDeliver_name_one() {
        return deliver_name_one;
    }

    public void setDeliver_name_one(String deliver_name_one) {
        this.deliver_name_one = deliver_name_one;
    }

    public String getDeliver_phone_one() {
        return deliver_phone_one;
    }

    public void setDeliver_phone_one(String deliver_phone_one) {
        this.deliver_phone_one = deliver_phone_one;
    }

    public String getDeliver_address_detail() {
        return deliver_address_detail;
    }

    public void setDeliver_address_detail(String deliver_address_detail) {
        this.deliver_address_detail = deliver_address_detail;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Boxes the primitive field, so this never returns null; an unset status reads as 0.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Passing null here throws NullPointerException when the Integer is unboxed into the int
     * field. A call with an int argument binds to the setStatus(int) overload further down
     * instead; both write the same field.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getModi_date() {
        return modi_date;
    }

    public void setModi_date(String modi_date) {
        this.modi_date = modi_date;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getOrder_cancel_date() {
        return order_cancel_date;
    }

    public void setOrder_cancel_date(String order_cancel_date) {
        this.order_cancel_date = order_cancel_date;
    }

    public String getOrder_proprietor_date() {
        return order_proprietor_date;
    }

    public void setOrder_proprietor_date(String order_proprietor_date) {
        this.order_proprietor_date = order_proprietor_date;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getOrder_confirm_date() {
        return order_confirm_date;
    }

    public void setOrder_confirm_date(String order_confirm_date) {
        this.order_confirm_date = order_confirm_date;
    }

    public String getOrder_finish_ready_date() {
        return order_finish_ready_date;
    }

    public void setOrder_finish_ready_date(String order_finish_ready_date) {
        this.order_finish_ready_date = order_finish_ready_date;
    }

    public String getOrder_send_date() {
        return order_send_date;
    }

    public void setOrder_send_date(String order_send_date) {
        this.order_send_date = order_send_date;
    }

    public String getOrder_wait_install_date() {
        return order_wait_install_date;
    }

    public void setOrder_wait_install_date(String order_wait_install_date) {
        this.order_wait_install_date = order_wait_install_date;
    }

    public String getOrder_wait_accept_date() {
        return order_wait_accept_date;
    }

    public void setOrder_wait_accept_date(String order_wait_accept_date) {
        this.order_wait_accept_date = order_wait_accept_date;
    }

    public String getOrder_accept_part_date() {
        return order_accept_part_date;
    }

    public void setOrder_accept_part_date(String order_accept_part_date) {
        this.order_accept_part_date = order_accept_part_date;
    }

    public String getDeliver_date() {
        return deliver_date;
    }

    public void setDeliver_date(String deliver_date) {
        this.deliver_date = deliver_date;
    }

    public String getOrder_refuse_date() {
        return order_refuse_date;
    }

    public void setOrder_refuse_date(String order_refuse_date) {
        this.order_refuse_date = order_refuse_date;
    }

    /**
     * As with getStatus, this is never null and reads 0 when unset.
     */
    public Integer getIs_delete() {
        return is_delete;
    }

    /**
     * Like setStatus(Integer), passing null throws NullPointerException on unboxing;
     * setIs_delete(int) below writes the same field.
     */
    public void setIs_delete(Integer is_delete) {
        this.is_delete = is_delete;
    }

    public SupplierInfo getSupplier_info() {
        return supplier_info;
    }

    public void setSupplier_info(SupplierInfo supplier_info) {
        this.supplier_info = supplier_info;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * show up in this bean.
     */
    public List<PrdListItem> getPrd_list() {
        return prd_list;
    }

    public void setPrd_list(List<PrdListItem> prd_list) {
        this.prd_list = prd_list;
    }

    /**
     * Overloads the Integer form above. For a call like setStatus(5), Java picks this one because
     * an exact primitive match is preferred over boxing.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getTotal_retail_price() {
        return total_retail_price;
    }

    public void setTotal_retail_price(String total_retail_price) {
        this.total_retail_price = total_retail_price;
    }

    public String getInstall_type() {
        return install_type;
    }

    public void setInstall_type(String install_type) {
        this.install_type = install_type;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }
}
