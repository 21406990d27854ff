/*
 * Holds one set of filter choices as plain Serializable fields: a build by id and name, an inner
 * user by id and name, chosen site statuses as Item values, a time range as two Strings, and a
 * target company by id and name. Each setter only stores its value, and no id is checked against
 * its name.
 */
package com.lorlaren.common_code.bean;

import com.raltetor.base.common.bean.Item;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes siteStatus, so that list and each Item in it must be
 * serializable, or writing fails with NotSerializableException. With no serialVersionUID declared,
 * adding or removing a field changes the computed one.
 */
public class FilterBean implements Serializable {
    private int build_id;
    private String build_name;
    private String inner_user_id;
    private String inner_user_name;
    private List<Item> siteStatus;
    private String time_min;
    private String time_max;
    private String to_company_id;
    private String to_company_name;

    public String getTo_company_name() {
        return to_company_name;
    }

    public void setTo_company_name(String to_company_name) {
        this.to_company_name = to_company_name;
    }

    public String getTo_company_id() {
        return to_company_id;
    }

    public void setTo_company_id(String to_company_id) {
        this.to_company_id = to_company_id;
    }

    public String getTime_min() {
        return time_min;
    }

    public void setTime_min(String time_min) {
        this.time_min = time_min;
    }

    public String getTime_max() {
        return time_max;
    }

    public void setTime_max(String time_max) {
        this.time_max = time_max;
    }

    public List<Item> getSiteStatus() {
        return siteStatus;
    }

    public void setSiteStatus(List<Item> siteStatus) {
        this.siteStatus = siteStatus;
    }

    public int getBuild_id() {
        return build_id;
    }

    public void setBuild_id(int build_id) {
        this.build_id = build_id;
    }

    public String getInner_user_id() {
        return inner_user_id;
    }

    public void setInner_user_id(String inner_user_id) {
        this.inner_user_id = inner_user_id;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getInner_user_name() {
        return inner_user_name;
    }

    public void setInner_user_name(String inner_user_name) {
        this.inner_user_name = inner_user_name;
    }
}
