/*
 * Gathers what is saved for one contract: code and type strings, template and form references, an
 * end date, a status, attached files as ResIdsBean entries, and the signing parties as
 * SignerDataParamBean entries. It extends OlcaToSignParam, so an instance also carries whatever
 * that class declares. Every top-level field is a String, dates and ids included, so the class
 * parses and checks nothing. Nested lists and objects are stored as the caller's references and
 * are null until set.
 */
package com.lorlaren.common_code.bean.params;

import com.lorlaren.common_code.bean.BusUserAccountsBean;
import com.lorlaren.common_code.bean.QysSignerDataParamBean;

import java.util.List;

public class ContractContentSaveParam extends OlcaToSignParam {

    /**
     * bus_id and update_user_id are strings here, while ContractCancelParam keeps update_user_id
     * as an int, so values moved between the two classes need conversion.
     */
    private String bus_id;
    /**
     * code and code_type are set separately; nothing here ties a code to its type.
     */
    private String code;
    private String code_type;
    private String csr_customer_id;
    /**
     * end_date is plain text, so its format is whatever the caller set.
     */
    private String end_date;
    /**
     * The form struct id and form value id are two independent strings. The class does not check
     * that a value id belongs to the struct id.
     */
    private String form_struct_id;
    private String form_value_id;
    private String name;
    /**
     * List of attached files. Each entry carries its own res_ids string, so the field and the
     * entry member share a name but differ in type.
     */
    private List<ResIdsBean> res_ids;
    /**
     * sign_type, status, template_type and type_code are free strings; no fixed set of values is
     * enforced here.
     */
    private String sign_type;
    /**
     * One entry per signing party, kept in the order the caller supplies.
     */
    private List<SignerDataParamBean> signer_data;
    private String status;
    private String template_id;
    private String template_type;
    private String type_code;
    private String type_id;
    private String update_user_id;

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode_type() {
        return code_type;
    }

    public void setCode_type(String code_type) {
        this.code_type = code_type;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getForm_struct_id() {
        return form_struct_id;
    }

    public void setForm_struct_id(String form_struct_id) {
        this.form_struct_id = form_struct_id;
    }

    public String getForm_value_id() {
        return form_value_id;
    }

    public void setForm_value_id(String form_value_id) {
        this.form_value_id = form_value_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ResIdsBean> getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(List<ResIdsBean> res_ids) {
        this.res_ids = res_ids;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public List<SignerDataParamBean> getSigner_data() {
        return signer_data;
    }

    public void setSigner_data(List<SignerDataParamBean> signer_data) {
        this.signer_data = signer_data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getTemplate_type() {
        return template_type;
    }

    public void setTemplate_type(String template_type) {
        this.template_type = template_type;
    }

    public String getType_code() {
        return type_code;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    /**
     * Describes one attached file by name, download URL and res_ids. All three are strings stored
     * as given, and nothing builds the URL from the id.
     */
    public static class ResIdsBean {

        private String down_load_url;
        private String file_name;
        private String res_ids;

        public String getDown_load_url() {
            return down_load_url;
        }

        public void setDown_load_url(String down_load_url) {
            this.down_load_url = down_load_url;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getRes_ids() {
            return res_ids;
        }

        public void setRes_ids(String res_ids) {
            this.res_ids = res_ids;
        }
    }

    /**
     * Describes one signing party: a person's name, phone and account id; an organisation's name,
     * legal name, id number, id type and seal id; a party name; the linked bus user accounts; and
     * a QysSignerDataParamBean.
     */
    public static class SignerDataParamBean {

        private String account_id;
        /**
         * Kept as the caller's list reference, so code that iterates it must check for null first.
         */
        private List<BusUserAccountsBean> bus_user_accounts;
        private String id_type;
        /**
         * is_login_bus_user is a String rather than a boolean, so any text is accepted and nothing
         * here turns it into a flag.
         */
        private String is_login_bus_user;
        private String name;
        private String org_id_num;
        private String org_id_type;
        private String org_legal_name;
        private String org_name;
        private String org_seal_id;
        private String party_name;
        private String phone;
        /**
         * Nested object stored by reference; its contents are defined by QysSignerDataParamBean.
         */
        private QysSignerDataParamBean qys_sign_data_dto;
        /**
         * Both codes are ints, so any int is accepted, and an unset one reads 0, the same as an
         * explicit 0.
         */
        private int source_type;
        private int type;

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public List<BusUserAccountsBean> getBus_user_accounts() {
            return bus_user_accounts;
        }

        public void setBus_user_accounts(List<BusUserAccountsBean> bus_user_accounts) {
            this.bus_user_accounts = bus_user_accounts;
        }

        public String getId_type() {
            return id_type;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public String getIs_login_bus_user() {
            return is_login_bus_user;
        }

        public void setIs_login_bus_user(String is_login_bus_user) {
            this.is_login_bus_user = is_login_bus_user;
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

        public String getOrg_id_type() {
            return org_id_type;
        }

        public void setOrg_id_type(String org_id_type) {
            this.org_id_type = org_id_type;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public QysSignerDataParamBean getQys_sign_data_dto() {
            return qys_sign_data_dto;
        }

        public void setQys_sign_data_dto(QysSignerDataParamBean qys_sign_data_dto) {
            this.qys_sign_data_dto = qys_sign_data_dto;
        }

        public int getSource_type() {
            return source_type;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
