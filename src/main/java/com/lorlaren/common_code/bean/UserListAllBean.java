/*
 * Groups three lists as one result: departments, roles and users. Each list is stored and returned
 * as the same reference and is null when never set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class UserListAllBean {

    private List<DepartmentBean> depts;
    private List<RoleBean> roles;
    private List<UserItemBean> users;

    public List<DepartmentBean> getDepts() {
        return depts;
    }

    public void setDepts(List<DepartmentBean> depts) {
        this.depts = depts;
    }

    public List<RoleBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleBean> roles) {
        this.roles = roles;
    }

    public List<UserItemBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserItemBean> users) {
        this.users = users;
    }

    /**
     * Adds, on top of whatever UserBean declares, the ids that link a user to roles and
     * departments. Role ids are strings while department ids are Integers, so lookups across the
     * two need different key types.
     */
    public static class UserItemBean extends UserBean {

        private List<String> role_ids;
        private List<Integer> dept_ids;

        public List<String> getRole_ids() {
            return role_ids;
        }

        public void setRole_ids(List<String> role_ids) {
            this.role_ids = role_ids;
        }

        public List<Integer> getDept_ids() {
            return dept_ids;
        }

        public void setDept_ids(List<Integer> dept_ids) {
            this.dept_ids = dept_ids;
        }
    }
}
