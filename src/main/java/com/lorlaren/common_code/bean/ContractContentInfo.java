/*
 * Gathers one contract's record: its codes, dates, status, template, form ids and linked contract
 * ids, plus nested detail. It refers to a CsrClient from the client page beans, a list of
 * ContractFlowItem events, an OlcaContentExtDoBean with a file name and sign and view URLs, and a
 * list of ResIdsBean file entries. All members are plain mutable fields, and setters store
 * references as given. The lists and nested objects are therefore shared with whoever passed them
 * in.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class ContractContentInfo {

    private String add_date;
    private String bus_id;
    private String clue_code;
    private String code;
    /**
     * csrClient holds a CsrClient object while csr_customer_id holds an id string; they are
     * separate fields, and the class does not keep them in step.
     */
    private CsrClient csrClient;
    private String csr_customer_id;
    private String discard_audit_id;
    private String end_date;
    /**
     * ContractFlowItem has no import, so it resolves to a class in this same package; event_list
     * is null until set.
     */
    private List<ContractFlowItem> event_list;
    /**
     * file_ids is one string kept beside the res_ids list; nothing here splits it or derives one
     * from the other.
     */
    private String file_ids;
    private String form_struct_id;
    private String form_value_id;
    private String id;
    /**
     * link_contract_id and resend_contract_id are separate strings; setting one leaves the other
     * unchanged, and each is null until set.
     */
    private String link_contract_id;
    private String name;
    private OlcaContentExtDoBean olca_content_ext_do;
    private List<ResIdsBean> res_ids;
    private String resend_contract_id;
    /**
     * sign_type is a string, unlike the int template_type.
     */
    private String sign_type;
    /**
     * status, template_id and template_type are ints that read 0 when unset, while the other ids
     * in this class are strings.
     */
    private int status;
    private int template_id;
    private String template_name;
    private int template_type;
    private String type_id;

    /**
     * Dates such as add_date and end_date are strings, so comparing them depends on the text
     * format supplied.
     */
    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getClue_code() {
        return clue_code;
    }

    public void setClue_code(String clue_code) {
        this.clue_code = clue_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getDiscard_audit_id() {
        return discard_audit_id;
    }

    public void setDiscard_audit_id(String discard_audit_id) {
        this.discard_audit_id = discard_audit_id;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public List<ContractFlowItem> getEvent_list() {
        return event_list;
    }

    public void setEvent_list(List<ContractFlowItem> event_list) {
        this.event_list = event_list;
    }

    public String getFile_ids() {
        return file_ids;
    }

    public void setFile_ids(String file_ids) {
        this.file_ids = file_ids;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink_contract_id() {
        return link_contract_id;
    }

    public void setLink_contract_id(String link_contract_id) {
        this.link_contract_id = link_contract_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public OlcaContentExtDoBean getOlca_content_ext_do() {
        return olca_content_ext_do;
    }

    public void setOlca_content_ext_do(OlcaContentExtDoBean olca_content_ext_do) {
        this.olca_content_ext_do = olca_content_ext_do;
    }

    public List<ResIdsBean> getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(List<ResIdsBean> res_ids) {
        this.res_ids = res_ids;
    }

    public String getResend_contract_id() {
        return resend_contract_id;
    }

    public void setResend_contract_id(String resend_contract_id) {
        this.resend_contract_id = resend_contract_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public int getTemplate_type() {
        return template_type;
    }

    public void setTemplate_type(int template_type) {
        this.template_type = template_type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * One file entry in res_ids: a download URL, a file id and name, and its own res_ids field,
     * which shares its name with the outer list but is a plain string.
     */
    public static class ResIdsBean {

        private String down_load_url;
        private String file_id;
        private String file_name;
        /**
         * This res_ids is a single string, separate from ContractContentInfo.res_ids, which is a
         * list of these beans.
         */
        private String res_ids;

        public String getDown_load_url() {
            return down_load_url;
        }

        public void setDown_load_url(String down_load_url) {
            this.down_load_url = down_load_url;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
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
     * Carries the extra text fields stored under olca_content_ext_do: a PDF file name and sign and
     * view URL strings, all null until set.
     */
    public static class OlcaContentExtDoBean {

        private String esgin_pdf_file_name;
        /**
         * contract_sign_url and contract_view_url are stored as plain strings with no format
         * check.
         */
        private String contract_sign_url;
        private String contract_view_url;

        public String getEsgin_pdf_file_name() {
            return esgin_pdf_file_name;
        }

        public void setEsgin_pdf_file_name(String esgin_pdf_file_name) {
            this.esgin_pdf_file_name = esgin_pdf_file_name;
        }

        public String getContract_sign_url() {
            return contract_sign_url;
        }

        public void setContract_sign_url(String contract_sign_url) {
            this.contract_sign_url = contract_sign_url;
        }

        public String getContract_view_url() {
            return contract_view_url;
        }

        public void setContract_view_url(String contract_view_url) {
            this.contract_view_url = contract_view_url;
        }
    }
}
