/*
 * Holds one collaborator entry: the collaborator's id, admin level and role id, all as text. It is
 * Serializable so it can be passed through Java serialization.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class UserCollaborators implements Serializable {
    /**
     * Level codes are text, so compare with equals("1") and so on, not by number.
     */
    private String is_admin;//'是否管理员【0：成员，1管理员，2群主】'
    private String role_id;//所具体角色（权限组）:0:无
    private String collaborator_id;//	协作人id

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getCollaborator_id() {
        return collaborator_id;
    }

    public void setCollaborator_id(String collaborator_id) {
        this.collaborator_id = collaborator_id;
    }
}
