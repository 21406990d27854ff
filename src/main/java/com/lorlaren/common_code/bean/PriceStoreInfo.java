/*
 * Carries a description, a package total price and a package real total price as Strings, along
 * with a quota strike String, a list of AdditionBean entries and an int type. Each field sits
 * behind a plain getter and setter. Prices stay as text, so any arithmetic on them needs parsing
 * first.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class PriceStoreInfo {
    private String des;
    private String package_real_total_price;
    private String package_total_price;
    /**
     * The setter stores the list reference without copying it, and the getter returns that same
     * list. The field is null until set.
     */
    private List<AdditionBean> additionBeanList;
    private String quota_strike;

    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from an absent type.
     */
    private int type;


    public String getQuota_strike() {
        return quota_strike;
    }

    public void setQuota_strike(String quota_strike) {
        this.quota_strike = quota_strike;
    }

    public String getPackage_total_price() {
        return package_total_price;
    }

    public void setPackage_total_price(String package_total_price) {
        this.package_total_price = package_total_price;
    }

    public String getPackage_real_total_price() {
        return package_real_total_price;
    }

    public void setPackage_real_total_price(String package_real_total_price) {
        this.package_real_total_price = package_real_total_price;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<AdditionBean> getAdditionBeanList() {
        return additionBeanList;
    }

    public void setAdditionBeanList(List<AdditionBean> additionBeanList) {
        this.additionBeanList = additionBeanList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
