/*
 * Forms a tree in which each node holds its id, name and company id, and childs lists nodes of the
 * same type.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class CompanySubTreeBean {

    /**
     * childs is null until set, so a recursive walk over the tree must treat null as a leaf.
     */
    private List<CompanySubTreeBean> childs;
    private String company_id;
    private String id;
    private String name;

    public List<CompanySubTreeBean> getChilds() {
        return childs;
    }

    public void setChilds(List<CompanySubTreeBean> childs) {
        this.childs = childs;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
