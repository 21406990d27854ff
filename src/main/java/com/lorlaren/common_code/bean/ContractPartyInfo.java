/*
 * Groups the data kept for one party in a mutable holder: three int fields, two strings, and three
 * static nested holders for auth_info, ex_field and qys_sign_data. Each getter and setter pair
 * reads or replaces one field directly, with no validation, defaults or derived values, so callers
 * see exactly what was last set. The nested holders are stored by reference, not copied, so a
 * getter returns the same object that later setter calls on it will change. Fields that are never
 * set keep Java defaults: 0 for the ints and null for the strings, the nested beans and the list.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ContractPartyInfo {

    /**
     * account_type, order and party_type are primitives, so an unset value reads as 0 and can't be
     * told apart from an explicit 0.
     */
    private int account_type;
    /**
     * Stays null until setAuth_info runs, so reading through it, as in getAuth_info().getName(),
     * needs a null check first.
     */
    private AuthInfoBean auth_info;
    private ExFieldBean ex_field;
    private String name;
    private int order;
    private int party_type;
    private String phone;
    private QysSignDataBean qys_sign_data;

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public AuthInfoBean getAuth_info() {
        return auth_info;
    }

    public void setAuth_info(AuthInfoBean auth_info) {
        this.auth_info = auth_info;
    }

    public ExFieldBean getEx_field() {
        return ex_field;
    }

    public void setEx_field(ExFieldBean ex_field) {
        this.ex_field = ex_field;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getParty_type() {
        return party_type;
    }

    public void setParty_type(int party_type) {
        this.party_type = party_type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public QysSignDataBean getQys_sign_data() {
        return qys_sign_data;
    }

    public void setQys_sign_data(QysSignDataBean qys_sign_data) {
        this.qys_sign_data = qys_sign_data;
    }

    /**
     * Static nested, so it is built on its own with new ContractPartyInfo.AuthInfoBean() and needs
     * no enclosing party; its six strings all start null.
     */
    public static class AuthInfoBean {

        private String account_id;
        private String name;
        private String org_id_num;
        private String org_legal_name;
        private String org_name;
        /**
         * This phone is separate from the outer party's phone field; setting one leaves the other
         * unchanged.
         */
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

        public String getOrg_id_num() {
            return org_id_num;
        }

        public void setOrg_id_num(String org_id_num) {
            this.org_id_num = org_id_num;
        }

        public String getOrg_legal_name() {
            return org_legal_name;
        }

        public void setOrg_legal_name(String org_legal_name) {
            this.org_legal_name = org_legal_name;
        }

        public String getOrg_name() {
            return org_name;
        }

        public void setOrg_name(String org_name) {
            this.org_name = org_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public static class ExFieldBean {

        private List<BusUserAccountsBean> bus_user_accounts;
        /**
         * is_login_bus_user is kept as a String, not a boolean, so any text is accepted and no
         * parsing or check happens here.
         */
        private String is_login_bus_user;
        private String org_seal_id;
        private String party_name;

        public List<BusUserAccountsBean> getBus_user_accounts() {
            return bus_user_accounts;
        }

        /**
         * Stores the caller's list reference as is, so adding or removing items on that list later
         * changes what getBus_user_accounts returns; null is kept as null rather than turned into
         * an empty list.
         */
        public void setBus_user_accounts(List<BusUserAccountsBean> bus_user_accounts) {
            this.bus_user_accounts = bus_user_accounts;
        }

        public String getIs_login_bus_user() {
            return is_login_bus_user;
        }

        public void setIs_login_bus_user(String is_login_bus_user) {
            this.is_login_bus_user = is_login_bus_user;
        }

        public String getOrg_seal_id() {
            return org_seal_id;
        }

        public void setOrg_seal_id(String org_seal_id) {
            this.org_seal_id = org_seal_id;
        }

        public String getParty_name() {
            return party_name;
        }

        public void setParty_name(String party_name) {
            this.party_name = party_name;
        }
    }

    public static class QysSignDataBean {

        private String company_name;
        /**
         * sign_order is a String here while the outer order is an int, and this class never
         * compares the two or keeps them in step.
         */
        private String sign_order;
        private String sign_seal_id;
        private String sign_seal_key_word;
        private String user_phone;
        private String user_real_name;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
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

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getUser_real_name() {
            return user_real_name;
        }

        public void setUser_real_name(String user_real_name) {
            this.user_real_name = user_real_name;
        }
    }
}
