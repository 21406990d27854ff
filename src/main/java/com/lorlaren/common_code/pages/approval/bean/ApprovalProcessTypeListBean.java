/*
 * Plain holder for an approval process type: a type code and name plus a sub-type code and name,
 * all strings with getters and setters and no checks.
 */
package com.lorlaren.common_code.pages.approval.bean;

public class ApprovalProcessTypeListBean {

    private String type;
    private String name;
    private String sub_type;
    private String sub_name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }
}
