/*
 * Stores one account's id, name and phone as strings with plain accessors; nothing is validated,
 * so a phone is kept exactly as given and every field is null until set.
 */
package com.lorlaren.common_code.bean;

public class BusUserAccountsBean {

    private String account_id;
    private String name;
    private String phone;

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
