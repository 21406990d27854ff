/*
 * Holds one progress entry of a task: when and by whom it was added, its text content, attached
 * files as PhotoQualityBean entries and an int type. It also holds an optional SupplierBean beside
 * an int supplier flag. Each getter returns the field as last set; ints default to 0 and the rest
 * to null.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class TaskProgress {

    /**
     * The date is a plain string with no parsing here.
     */
    private String add_date;
    private String add_user_avatar_url;
    private String add_user_name;
    private String add_user_position;
    private String content;
    /**
     * Stored and returned by reference, and null until set, which differs from an empty list.
     */
    private List<PhotoQualityBean> file_list;
    /**
     * Nothing links this flag to the supplier field, so supplier can be null while the flag is 1.
     * Callers should check supplier before reading from it.
     */
    private int is_supplier;
    private SupplierBean supplier;
    private int type;
    private String user_id;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_avatar_url() {
        return add_user_avatar_url;
    }

    public void setAdd_user_avatar_url(String add_user_avatar_url) {
        this.add_user_avatar_url = add_user_avatar_url;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAdd_user_position() {
        return add_user_position;
    }

    public void setAdd_user_position(String add_user_position) {
        this.add_user_position = add_user_position;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PhotoQualityBean> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<PhotoQualityBean> file_list) {
        this.file_list = file_list;
    }

    public int getIs_supplier() {
        return is_supplier;
    }

    public void setIs_supplier(int is_supplier) {
        this.is_supplier = is_supplier;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
