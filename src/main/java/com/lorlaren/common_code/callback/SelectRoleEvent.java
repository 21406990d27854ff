/*
 * Wraps a list of SelectRoleBean entries and stores the list reference itself, so later changes to
 * that list show through getRoleBeanList.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.SelectRoleBean;

import java.util.List;

public class SelectRoleEvent {
    private List<SelectRoleBean> roleBeanList;

    public SelectRoleEvent(List<SelectRoleBean> roleBeanList) {
        this.roleBeanList = roleBeanList;
    }

    public List<SelectRoleBean> getRoleBeanList() {
        return roleBeanList;
    }

    public void setRoleBeanList(List<SelectRoleBean> roleBeanList) {
        this.roleBeanList = roleBeanList;
    }
}
