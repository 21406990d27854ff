/*
 * Holds one user: ids, nickname, avatars in three sizes, position, and role and department data,
 * plus boolean flags such as check, canSelect, owner and bg_visible. A user can be serialized and
 * cloned; the clone copies every field but shares each object and list with the original. Nothing
 * here keeps the single-value department and role fields in step with the lists.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.List;

/**
 * For Java serialization of a user with these lists to succeed, the nested DepartmentBean and
 * RoleBean entries must be serializable too. Cloneable is what lets Object.clone, called from
 * clone, copy the object instead of throwing.
 */
public class UserBean implements Serializable, Cloneable {

    private String avatar_url;
    private String avatar_url_big;
    private String avatar_url_small;
    /**
     * These booleans start false and change only through their setters; none is derived from other
     * fields here.
     */
    private boolean bg_visible;
    /**
     * Five user ids sit side by side: id, user_id, cmp_user_id, bus_user_id and bus_user_uid. Each
     * has its own setter, and none is copied into another.
     */
    private String bus_user_uid;
    private boolean canSelect;
    private boolean check;
    private int childType;
    private String cmp_user_id;
    /**
     * A string set on its own; nothing here checks it against the roles list or rolename.
     */
    private String currentRoleId;
    /**
     * department_id is an int while department_ids holds strings, and department_name and
     * departments are separate again. Setting one leaves the others as they were.
     */
    private int department_id;
    private List<String> department_ids;
    private String department_name;
    private List<DepartmentBean> departments;
    private String id;
    /**
     * Kept as an int flag, not turned into a boolean; an unset user reads 0.
     */
    private int is_admin;
    private String nickname;
    private boolean owner;
    private String position;
    private String rolename;
    private List<RoleBean> roles;
    private String supplier_name;
    private String user_id;
    private String bus_user_id;

    /** A shallow copy: the role and department lists are shared. */
    @Override
    public UserBean clone() throws CloneNotSupportedException {
        // The copy is shallow, so department_ids and every string field are shared too. Strings
        // cannot change, but editing department_ids through the copy changes the original's list.
        // Replacing a list with a setter on the copy leaves the original alone.
        return (UserBean) super.clone();
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getAvatar_url_big() {
        return avatar_url_big;
    }

    public void setAvatar_url_big(String avatar_url_big) {
        this.avatar_url_big = avatar_url_big;
    }

    public String getAvatar_url_small() {
        return avatar_url_small;
    }

    public void setAvatar_url_small(String avatar_url_small) {
        this.avatar_url_small = avatar_url_small;
    }

    public boolean isBg_visible() {
        return bg_visible;
    }

    public void setBg_visible(boolean bg_visible) {
        this.bg_visible = bg_visible;
    }

    public String getBus_user_uid() {
        return bus_user_uid;
    }

    public void setBus_user_uid(String bus_user_uid) {
        this.bus_user_uid = bus_user_uid;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    public String getCmp_user_id() {
        return cmp_user_id;
    }

    public void setCmp_user_id(String cmp_user_id) {
        this.cmp_user_id = cmp_user_id;
    }

    public String getCurrentRoleId() {
        return currentRoleId;
    }

    public void setCurrentRoleId(String currentRoleId) {
        this.currentRoleId = currentRoleId;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public List<String> getDepartment_ids() {
        return department_ids;
    }

    public void setDepartment_ids(List<String> department_ids) {
        this.department_ids = department_ids;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public List<DepartmentBean> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentBean> departments) {
        this.departments = departments;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public List<RoleBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleBean> roles) {
        this.roles = roles;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBus_user_id() {
        return bus_user_id;
    }

    public void setBus_user_id(String bus_user_id) {
        this.bus_user_id = bus_user_id;
    }
}
