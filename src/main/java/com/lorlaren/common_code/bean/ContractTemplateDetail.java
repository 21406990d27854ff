/*
 * Describes one template in a mutable holder: scalar fields for ids, codes and type, two lists of
 * entries, and one nested holder for extra data. Each accessor reads or replaces a single field
 * directly, with no defaults, checks or derived values. The lists and the nested holder are stored
 * by reference and start null, so callers should check for null before iterating or reading
 * through them.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ContractTemplateDetail {

    private String code_type;
    private String form_struct_id;
    /**
     * id and template_type are ints while type_id and form_struct_id are strings, so ids of the
     * two kinds can't be compared without conversion.
     */
    private int id;
    private String name;
    private List<OlcaFileTempListBean> olca_file_temp_list;
    private List<SignerDataBean> signer_data;
    private TemplateExtDoBean template_ext_do;
    private int template_type;
    private String type_code;
    private String type_id;

    public String getCode_type() {
        return code_type;
    }

    public void setCode_type(String code_type) {
        this.code_type = code_type;
    }

    public String getForm_struct_id() {
        return form_struct_id;
    }

    public void setForm_struct_id(String form_struct_id) {
        this.form_struct_id = form_struct_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OlcaFileTempListBean> getOlca_file_temp_list() {
        return olca_file_temp_list;
    }

    public void setOlca_file_temp_list(List<OlcaFileTempListBean> olca_file_temp_list) {
        this.olca_file_temp_list = olca_file_temp_list;
    }

    public List<SignerDataBean> getSigner_data() {
        return signer_data;
    }

    /**
     * Keeps the given list reference, so later changes to that list show through getSigner_data;
     * null stays null.
     */
    public void setSigner_data(List<SignerDataBean> signer_data) {
        this.signer_data = signer_data;
    }

    public TemplateExtDoBean getTemplate_ext_do() {
        return template_ext_do;
    }

    public void setTemplate_ext_do(TemplateExtDoBean template_ext_do) {
        this.template_ext_do = template_ext_do;
    }

    public int getTemplate_type() {
        return template_type;
    }

    public void setTemplate_type(int template_type) {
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

    public static class OlcaFileTempListBean {

        /**
         * This id is a String, unlike the outer int id.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Static nested holder with two strings; the outer bean holds null here until
     * setTemplate_ext_do runs.
     */
    public static class TemplateExtDoBean {

        private String esgin_pdf_file_name;
        private String upy_doc_url;

        public String getEsgin_pdf_file_name() {
            return esgin_pdf_file_name;
        }

        public void setEsgin_pdf_file_name(String esgin_pdf_file_name) {
            this.esgin_pdf_file_name = esgin_pdf_file_name;
        }

        public String getUpy_doc_url() {
            return upy_doc_url;
        }

        public void setUpy_doc_url(String upy_doc_url) {
            this.upy_doc_url = upy_doc_url;
        }
    }
}
