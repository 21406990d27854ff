/*
 * Holds a customer's cost, strike and bookkeeping values, all as strings, mapped to and from
 * snake_case JSON keys by fastjson through the @JSONField names. The manifest view model receives
 * one of these from the bottom-amount request and posts it to the manifest event manager.
 * getInstance builds a blank bean whose every field is the empty string rather than null. The
 * class stores values exactly as given, with no parsing, arithmetic or validation.
 */
package com.lorlaren.common_code.pages.servecemanifest;

import com.alibaba.fastjson.annotation.JSONField;

public class BottomAmountBean {


    /**
     * quota_cost : 报价成本
     * cost : 合计成本
     * strike : 合计打击
     * addition_strike : 附加打击
     * sku_strike : sku打击
     * update_user_id : 更新ID
     * quota_strike : 附加报价打击
     * id : 主键
     * sku_cost : sku成本
     * csr_customer_id : 客户ID
     */

    @JSONField(name = "quota_cost")
    private String quotaCost;
    @JSONField(name = "cost")
    private String cost;
    @JSONField(name = "add_date")
    private String addDate;
    @JSONField(name = "company_id")
    private String companyId;
    @JSONField(name = "strike")
    private String strike;
    @JSONField(name = "discount")
    private String discount;
    @JSONField(name = "add_user_id")
    private String addUserId;
    @JSONField(name = "update_date")
    private String updateDate;
    /**
     * Kept as a string like every other value here, so callers must compare it as text, not as a
     * number or boolean.
     */
    @JSONField(name = "is_delete")
    private String isDelete;
    @JSONField(name = "addition_strike")
    private String additionStrike;
    @JSONField(name = "sku_strike")
    private String skuStrike;
    @JSONField(name = "update_user_id")
    private String updateUserId;
    @JSONField(name = "quota_strike")
    private String quotaStrike;
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "sku_cost")
    private String skuCost;
    @JSONField(name = "csr_customer_id")
    private String csrCustomerId;

    /**
     * Returns a bean with all sixteen fields set to "" instead of the null a plain new
     * BottomAmountBean would hold. Code that concatenates fields or calls string methods on them
     * before real data arrives therefore gets empty text rather than a NullPointerException or the
     * word null.
     */
    public static BottomAmountBean getInstance() {
        BottomAmountBean bottomAmountBean = new BottomAmountBean();
        bottomAmountBean.quotaCost = "";
        bottomAmountBean.cost = "";
        bottomAmountBean.addDate = "";
        bottomAmountBean.companyId = "";
        bottomAmountBean.strike = "";
        bottomAmountBean.discount = "";
        bottomAmountBean.addUserId = "";
        bottomAmountBean.updateDate = "";
        bottomAmountBean.isDelete = "";
        bottomAmountBean.additionStrike = "";
        bottomAmountBean.skuStrike = "";
        bottomAmountBean.updateUserId = "";
        bottomAmountBean.quotaStrike = "";
        bottomAmountBean.id = "";
        bottomAmountBean.skuCost = "";
        bottomAmountBean.csrCustomerId = "";
        return bottomAmountBean;
    }

    /**
     * The accessors read and write the fields directly, with no conversion and no null check.
     */
    public String getQuotaCost() {
        return quotaCost;
    }

    public void setQuotaCost(String quotaCost) {
        this.quotaCost = quotaCost;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getStrike() {
        return strike;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAddUserId() {
        return addUserId;
    }

    public void setAddUserId(String addUserId) {
        this.addUserId = addUserId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getAdditionStrike() {
        return additionStrike;
    }

    public void setAdditionStrike(String additionStrike) {
        this.additionStrike = additionStrike;
    }

    public String getSkuStrike() {
        return skuStrike;
    }

    public void setSkuStrike(String skuStrike) {
        this.skuStrike = skuStrike;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getQuotaStrike() {
        return quotaStrike;
    }

    public void setQuotaStrike(String quotaStrike) {
        this.quotaStrike = quotaStrike;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuCost() {
        return skuCost;
    }

    public void setSkuCost(String skuCost) {
        this.skuCost = skuCost;
    }

    public String getCsrCustomerId() {
        return csrCustomerId;
    }

    public void setCsrCustomerId(String csrCustomerId) {
        this.csrCustomerId = csrCustomerId;
    }

    /**
     * Lists the fields in declaration order. quotaCost, cost, strike, additionStrike and
     * quotaStrike print unquoted; the rest are wrapped in single quotes. For a bean from
     * getInstance, the text therefore begins BottomAmountBean{quotaCost=, cost=, addDate='', and a
     * null field prints as null.
     */
    @Override
    public String toString() {
        return "BottomAmountBean{" +
                "quotaCost=" + quotaCost +
                ", cost=" + cost +
                ", addDate='" + addDate + '\'' +
                ", companyId='" + companyId + '\'' +
                ", strike=" + strike +
                ", discount='" + discount + '\'' +
                ", addUserId='" + addUserId + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", additionStrike=" + additionStrike +
                ", skuStrike='" + skuStrike + '\'' +
                ", updateUserId='" + updateUserId + '\'' +
                ", quotaStrike=" + quotaStrike +
                ", id='" + id + '\'' +
                ", skuCost='" + skuCost + '\'' +
                ", csrCustomerId='" + csrCustomerId + '\'' +
                '}';
    }
}
