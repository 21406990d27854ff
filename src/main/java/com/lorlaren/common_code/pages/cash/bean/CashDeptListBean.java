/*
 * Carries a department's id and name through plain getters and setters; department_id keeps its
 * snake_case spelling in the accessor names.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CashDeptListBean {

    private String department_id;
    private String name;

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
