/*
 * Models a department tree: each node holds its own users and a list of child nodes of the same
 * type, and getRecursionTotalNum walks that tree to count users. The selectAll flag and the
 * user_num string are stored separately, and the count never reads them.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class DepartmentUserBean {

    private List<DepartmentUserBean> department_user_list;
    private String id;
    private String name;
    private String pid;
    private boolean selectAll;
    private String user_num;
    private List<UserBean> users;

    /** Users of this department and of all departments under it. */
    public int getRecursionTotalNum() {
        // A null users list counts as 0, so a node without user data adds nothing instead of
        // throwing.
        int total = users == null ? 0 : users.size();
        // A null child list ends the recursion at this node; an empty list gives the same result.
        if (department_user_list != null) {
            for (DepartmentUserBean child : department_user_list) {
                // Depth-first sum: a root with 2 users and two children holding 3 and 1 users
                // returns 2 + 3 + 1 = 6. Each child element must be non-null, and the structure
                // must have no cycles, or the recursion never ends.
                total += child.getRecursionTotalNum();
            }
        }
        return total;
    }

    public List<DepartmentUserBean> getDepartment_user_list() {
        return department_user_list;
    }

    public void setDepartment_user_list(List<DepartmentUserBean> department_user_list) {
        this.department_user_list = department_user_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public List<UserBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserBean> users) {
        this.users = users;
    }
}
