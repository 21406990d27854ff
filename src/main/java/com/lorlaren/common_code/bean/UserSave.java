/*
 * Carries a user id, a role id and an admin flag. is_admin is an int, so it reads 0 unless set,
 * and the two ids are free strings that nothing here checks.
 */
package com.lorlaren.common_code.bean;

public class UserSave {

    private int is_admin;
    private String role_id;
    private String user_id;

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
