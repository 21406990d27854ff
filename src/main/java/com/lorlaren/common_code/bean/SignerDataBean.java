/*
 * Describes one signer with a name, a list of BusUserAccountsBean entries, seal ids and a seal
 * keyword, a sign order, and several int codes for mark, source type, status and type. Every
 * accessor stores or returns its field without checks.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SignerDataBean {

    private List<BusUserAccountsBean> bus_user_accounts;
    /**
     * A String, not a boolean, so callers compare its text, and it starts null rather than false.
     */
    private String is_login_bus_user;
    private int mark;
    private String name;
    private String org_seal_id;
    /**
     * Stored as text, so sorting signers by it compares strings, where "10" comes before "2",
     * unless the caller parses it.
     */
    private String sign_order;
    private String sign_seal_id;
    private String sign_seal_key_word;
    private int source_type;
    /**
     * mark, source_type, status and type are primitive ints defaulting to 0, so an unset code
     * cannot be told apart from code 0.
     */
    private int status;
    private int type;

    public List<BusUserAccountsBean> getBus_user_accounts() {
        return bus_user_accounts;
    }

    public void setBus_user_accounts(List<BusUserAccountsBean> bus_user_accounts) {
        this.bus_user_accounts = bus_user_accounts;
    }

    public String getIs_login_bus_user() {
        return is_login_bus_user;
    }

    public void setIs_login_bus_user(String is_login_bus_user) {
        this.is_login_bus_user = is_login_bus_user;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrg_seal_id() {
        return org_seal_id;
    }

    public void setOrg_seal_id(String org_seal_id) {
        this.org_seal_id = org_seal_id;
    }

    public String getSign_order() {
        return sign_order;
    }

    public void setSign_order(String sign_order) {
        this.sign_order = sign_order;
    }

    public String getSign_seal_id() {
        return sign_seal_id;
    }

    public void setSign_seal_id(String sign_seal_id) {
        this.sign_seal_id = sign_seal_id;
    }

    public String getSign_seal_key_word() {
        return sign_seal_key_word;
    }

    public void setSign_seal_key_word(String sign_seal_key_word) {
        this.sign_seal_key_word = sign_seal_key_word;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
