/*
 * Collects the filters for a cash model list query: company, discount flag, business types,
 * paging, visibility, role, amount type and status. Every value except biz_types is a String, and
 * the accessors only read or write their own field.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CashModelListRequestParams {


    //必不可少参数  公司id
    private String company_id;
    //是否允许折扣
    private String is_discount;
    //业务模块
    private int[] biz_types;
    //页码
    private String page;
    //页大小
    private String page_size;
    //是否显示 0全部  1显示
    private String is_show;

    private String auth_role;
    //收款分类id
    private String amount_type_id;

    //描述 状态 -1失败 0待审核 1审核通过 2已删除
    private String status;


    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    /**
     * Returns the stored array itself, so changing an element through this reference changes the
     * request.
     */
    public int[] getBiz_types() {
        return biz_types;
    }

    /**
     * Keeps the caller's array, not a copy. Passing null leaves biz_types unset.
     */
    public void setBiz_types(int[] biz_types) {
        this.biz_types = biz_types;
    }

    /**
     * page is a String here, while CashListRequestParams uses an int. Callers must convert a page
     * number before setting it, for example 2 to "2".
     */
    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getAmount_type_id() {
        return amount_type_id;
    }

    public void setAmount_type_id(String amount_type_id) {
        this.amount_type_id = amount_type_id;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getAuth_role() {
        return auth_role;
    }

    public void setAuth_role(String auth_role) {
        this.auth_role = auth_role;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
