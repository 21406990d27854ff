/*
 * Holds one signer's sign order, seal id, seal keyword, company name, phone and real name as
 * Strings with plain getters and setters and no validation. Because sign_order is a String,
 * sorting signers by it compares text unless it is parsed, so "10" sorts before "2".
 */
package com.lorlaren.common_code.bean;

public class QysSignerDataParamBean {

    private String sign_order;
    private String sign_seal_id;
    private String company_name;
    /**
     * user_phone is stored exactly as given, with no format check applied.
     */
    private String user_phone;
    private String user_real_name;
    private String sign_seal_key_word;

    public String getSign_seal_key_word() {
        return sign_seal_key_word;
    }

    public void setSign_seal_key_word(String sign_seal_key_word) {
        this.sign_seal_key_word = sign_seal_key_word;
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

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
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
