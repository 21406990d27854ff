/*
 * Pairs a role_id and role_name with a check flag, and is Serializable, which its boolean and
 * String fields allow.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class RoleBean implements Serializable {

    /**
     * Defaults to false, so a new instance reads as unchecked until setCheck(true) is called.
     */
    private boolean check;
    private String role_id;
    private String role_name;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }
}
