/*
 * Holds a department's name and uid as strings. FormValueDeptBean carries the same two values
 * under the field names name and uid.
 */
package com.lorlaren.common_code.bean;

public class FormDeptItemBean {

    private String dept_name;
    private String dept_uid;

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getDept_uid() {
        return dept_uid;
    }

    public void setDept_uid(String dept_uid) {
        this.dept_uid = dept_uid;
    }
}
