/*
 * Wraps a single CaseBean under subject_info, which stays null until its setter runs.
 */
package com.lorlaren.common_code.bean;

public class LinkCaseBean {

    private CaseBean subject_info;

    public CaseBean getSubject_info() {
        return subject_info;
    }

    public void setSubject_info(CaseBean subject_info) {
        this.subject_info = subject_info;
    }
}
