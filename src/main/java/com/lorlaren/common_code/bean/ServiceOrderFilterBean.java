/*
 * Holds a sort int and an isOrder String, set by constructor or setters.
 */
package com.lorlaren.common_code.bean;

public class ServiceOrderFilterBean {
    private int sort;
    /**
     * isOrder is non-null by default, but the two-argument constructor and setIsOrder store
     * whatever they are given, including null.
     */
    private String isOrder = "";

    public ServiceOrderFilterBean() {
    }

    public ServiceOrderFilterBean(int sort, String isOrder) {
        this.sort = sort;
        this.isOrder = isOrder;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }
}
