/*
 * Holds the header of one collaborative detail record as a flat set of strings, two int fields and
 * two lists, each with a plain getter and setter. Many fields repeat those of
 * SupplierCollaboratPriceListBean.ItemsBean. This class adds add_user_avator, designer_phone,
 * customer_info and fileList, and it has no submit_date or sync_user fields, so the two types
 * cannot be swapped for each other. Fields are declared between accessors in no fixed order, which
 * has no effect in Java.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

import java.util.List;

public class SupplierCollaborativeDetailsInfoBean {

    private String supplier_company_id;

    private String reject_reason;

    private String company_id;
    /**
     * An int, so an unset value reads as 0, just like an explicit 0.
     */
    private int rfq_type;

    /**
     * Reads bill_is_delete, which is declared just after this accessor pair.
     */
    public int getBill_is_delete() {
        return bill_is_delete;
    }

    public void setBill_is_delete(int bill_is_delete) {
        this.bill_is_delete = bill_is_delete;
    }

    /**
     * An int flag beside the string is_delete further down. The two are compared differently and
     * nothing keeps them consistent.
     */
    private int bill_is_delete;

    public int getRfq_type() {
        return rfq_type;
    }

    public void setRfq_type(int rfq_type) {
        this.rfq_type = rfq_type;
    }

    public String getSupplier_company_name() {
        return supplier_company_name;
    }

    public void setSupplier_company_name(String supplier_company_name) {
        this.supplier_company_name = supplier_company_name;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * These fields and the ones below sit between accessor groups. None has an initialiser, so
     * each starts as null.
     */
    private String bill_id;
    private String end_date;
    private String supplier_company_name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    private String code;
    private String delete_time;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getAdd_bus_id() {
        return add_bus_id;
    }

    public void setAdd_bus_id(String add_bus_id) {
        this.add_bus_id = add_bus_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    private String add_date;
    private String add_user_id;
    private String add_bus_id;
    private String update_date;

    private String update_user_id;
    private String id;
    private String state;
    private String update_bus_id;
    private String company_name;
    /**
     * fileList holds SupplierCollaborativeFileBean entries while attachment holds plain strings.
     * They are filled independently, and either one can be null.
     */
    private List<SupplierCollaborativeFileBean> fileList;
    private List<String> attachment;
    /**
     * money is a string and must be parsed for any arithmetic.
     */
    private String money;
    private String des;
    private String is_delete;
    private String add_user_name;
    private String add_user_avator;
    private String designer_phone;

    /**
     * customer_info is a single string; any structure inside it is left to whoever reads it.
     */
    public String getCustomer_info() {
        return customer_info;
    }

    public void setCustomer_info(String customer_info) {
        this.customer_info = customer_info;
    }

    /**
     * Declared after its accessors; it defaults to null until setCustomer_info is called.
     */
    private String customer_info;

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAdd_user_avator() {
        return add_user_avator;
    }

    public void setAdd_user_avator(String add_user_avator) {
        this.add_user_avator = add_user_avator;
    }

    public String getDesigner_phone() {
        return designer_phone;
    }

    public void setDesigner_phone(String designer_phone) {
        this.designer_phone = designer_phone;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<String> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<String> attachment) {
        this.attachment = attachment;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUpdate_bus_id() {
        return update_bus_id;
    }

    public void setUpdate_bus_id(String update_bus_id) {
        this.update_bus_id = update_bus_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * Returns the stored list reference, so changes made through it affect this bean.
     */
    public List<SupplierCollaborativeFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<SupplierCollaborativeFileBean> fileList) {
        this.fileList = fileList;
    }
}
