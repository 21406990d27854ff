/*
 * Builds one submission of settlement data from three parts. There is a message, a list of
 * DetailListBean entries that each tie one supplier company id to many settlement list ids, and a
 * list of IndentureAttachmentBean entries. Each attachment entry describes one attachment by id,
 * name and type. No field is checked here, and both lists are stored and returned by reference.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SubmitOrgSettParam {

    private List<DetailListBean> detail_list;
    private List<IndentureAttachmentBean> indenture_attachment;
    private String message;

    public List<DetailListBean> getDetail_list() {
        return detail_list;
    }

    public void setDetail_list(List<DetailListBean> detail_list) {
        this.detail_list = detail_list;
    }

    public List<IndentureAttachmentBean> getIndenture_attachment() {
        return indenture_attachment;
    }

    public void setIndenture_attachment(List<IndentureAttachmentBean> indenture_attachment) {
        this.indenture_attachment = indenture_attachment;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One entry per supplier company: two ids in settlement_list_ids under one supplier_company_id
     * make one entry, not two. Entries that repeat a supplier are not merged here.
     */
    public static class DetailListBean {

        private List<String> settlement_list_ids;
        private String supplier_company_id;

        public List<String> getSettlement_list_ids() {
            return settlement_list_ids;
        }

        public void setSettlement_list_ids(List<String> settlement_list_ids) {
            this.settlement_list_ids = settlement_list_ids;
        }

        public String getSupplier_company_id() {
            return supplier_company_id;
        }

        public void setSupplier_company_id(String supplier_company_id) {
            this.supplier_company_id = supplier_company_id;
        }
    }

    public static class IndentureAttachmentBean {

        /**
         * All three attachment fields are strings, and att_type is not checked against any set of
         * types here.
         */
        private String att_id;
        private String att_name;
        private String att_type;

        public String getAtt_id() {
            return att_id;
        }

        public void setAtt_id(String att_id) {
            this.att_id = att_id;
        }

        public String getAtt_name() {
            return att_name;
        }

        public void setAtt_name(String att_name) {
            this.att_name = att_name;
        }

        public String getAtt_type() {
            return att_type;
        }

        public void setAtt_type(String att_type) {
            this.att_type = att_type;
        }
    }
}
