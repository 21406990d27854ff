/*
 * Describes one category entry for an order list: a sort value, a task type with its display name,
 * and task names as seen by owner, company and supplier. Every field is a String with a plain
 * getter and setter. If sort values are ordered as Strings, "10" comes before "9".
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

public class OrderListCategoryBean {

    private String owner_task_name;
    private String sort;
    /**
     * task_type is a String here but an int in OrderDetailsStateListBean, so matching the two
     * needs a conversion, e.g. Integer.parseInt("3") gives 3.
     */
    private String task_type;
    private String task_type_name;
    private String company_task_name;
    private String supplier_task_name;

    public String getOwner_task_name() {
        return owner_task_name;
    }

    public void setOwner_task_name(String owner_task_name) {
        this.owner_task_name = owner_task_name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getTask_type_name() {
        return task_type_name;
    }

    public void setTask_type_name(String task_type_name) {
        this.task_type_name = task_type_name;
    }

    public String getCompany_task_name() {
        return company_task_name;
    }

    public void setCompany_task_name(String company_task_name) {
        this.company_task_name = company_task_name;
    }

    public String getSupplier_task_name() {
        return supplier_task_name;
    }

    public void setSupplier_task_name(String supplier_task_name) {
        this.supplier_task_name = supplier_task_name;
    }

}
