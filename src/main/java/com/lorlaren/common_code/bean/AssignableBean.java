/*
 * Holds one role's id and title with its total user count and remaining count; setters accept any
 * value, so nothing here keeps current_num within num.
 */
package com.lorlaren.common_code.bean;

public class AssignableBean {
    private int role_id;//角色id
    private int num;//角色用户总人次
    private int current_num;//当前角色用户剩余人次
    private String title;//角色名称

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCurrent_num() {
        return current_num;
    }

    public void setCurrent_num(int current_num) {
        this.current_num = current_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
