/*
 * Describes one category with its status, a display name for that status, an order date and the
 * class ids it covers. It is Serializable and has only getters and setters.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectClassBean implements Serializable{

    private String category_id;//分类
    private String category_name;//	分类名称
    /**
     * Defaults to 0, so a category whose status was never set reads as the first status code.
     */
    private int category_status;//状态 0 未上报空间 1已上报空间 2已经提交业务系统
    /**
     * Held separately from category_status and never derived from it, so the two can disagree
     * unless the caller sets both.
     */
    private String category_status_name;
    private String order_date;//	出单日期
    /**
     * Null until set, and the getter returns the stored list object itself.
     */
    private List<String> class_ids;

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public List<String> getClass_ids() {
        return class_ids;
    }

    public void setClass_ids(List<String> class_ids) {
        this.class_ids = class_ids;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_status_name() {
        return category_status_name;
    }

    public void setCategory_status_name(String category_status_name) {
        this.category_status_name = category_status_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public int getCategory_status() {
        return category_status;
    }

    public void setCategory_status(int category_status) {
        this.category_status = category_status;
    }
}
