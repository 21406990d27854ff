/*
 * Groups the deduction figures of a report: several strike amounts, money, dct price and a list of
 * AdditionBean entries. All figures are Strings that start null and must be parsed before
 * arithmetic. No total is computed here or checked against its parts.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class DeductReportInfoBean {
    private String strike;
    private String sku_strike;
    private String quota_pure_strike;
    private String quota_strike;
    private String money;
    private String dct_price;
    /**
     * Null until set; setAddition_list stores the given reference, so the caller and this bean
     * share one list.
     */
    private List<AdditionBean> addition_list;

    public String getSku_strike() {
        return sku_strike;
    }

    public void setSku_strike(String sku_strike) {
        this.sku_strike = sku_strike;
    }

    public String getStrike() {
        return strike;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }

    public String getQuota_pure_strike() {
        return quota_pure_strike;
    }

    public void setQuota_pure_strike(String quota_pure_strike) {
        this.quota_pure_strike = quota_pure_strike;
    }

    public String getQuota_strike() {
        return quota_strike;
    }

    public void setQuota_strike(String quota_strike) {
        this.quota_strike = quota_strike;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDct_price() {
        return dct_price;
    }

    public void setDct_price(String dct_price) {
        this.dct_price = dct_price;
    }

    public List<AdditionBean> getAddition_list() {
        return addition_list;
    }

    public void setAddition_list(List<AdditionBean> addition_list) {
        this.addition_list = addition_list;
    }
}
