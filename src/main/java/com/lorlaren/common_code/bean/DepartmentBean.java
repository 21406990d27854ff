/*
 * One department row with an int id, a name, a string pid and a string user_num. It implements
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class
 * structure, and adding or removing a field changes it.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class DepartmentBean implements Serializable {

    private int id;
    private String name;
    private String pid;
    private String user_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }
}
