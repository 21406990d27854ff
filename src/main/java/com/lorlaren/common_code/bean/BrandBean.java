/*
 * Keeps a brand's logo string and name as two mutable fields with plain getters and setters; both
 * read null until set.
 */
package com.lorlaren.common_code.bean;

public class BrandBean {

    private String logo;
    private String name;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
