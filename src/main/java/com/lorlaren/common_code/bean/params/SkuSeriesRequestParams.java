/*
 * Collects the brand, category, company and supplier company ids, a category role type and a
 * role-permission switch for a SKU series query. All the ids are strings and start null; only the
 * permission flag is a primitive.
 */
package com.lorlaren.common_code.bean.params;

public class SkuSeriesRequestParams {

    private String brand_id;
    private String cate_id;
    private String cate_role_type;
    private String company_id;
    /**
     * A primitive boolean, so it reads false until set and can never be null. Its getter uses the
     * get prefix rather than is.
     */
    private boolean role_permission;
    private String supplier_company_id;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_role_type() {
        return cate_role_type;
    }

    public void setCate_role_type(String cate_role_type) {
        this.cate_role_type = cate_role_type;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public boolean getRole_permission() {
        return role_permission;
    }

    public void setRole_permission(boolean role_permission) {
        this.role_permission = role_permission;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }
}
