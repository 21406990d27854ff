/*
 * Mutable parameter holder for creating a wood cash order. It is filled field by field through its
 * setters and passed whole to createWoodOrder in the apply view model. Amounts and codes are kept
 * as strings, the two flags are primitive booleans, and attachments are a list of a nested
 * id/name/type holder.
 */
package com.lorlaren.common_code.pages.scm.woodcash.bean;

import java.util.List;

public class CreateWoodCashOrderParam {

    /**
     * Kept as text, with no parsing or range check here, so the format is whatever the caller
     * sets.
     */
    private String amount;
    private String item_obj_code;
    private String link_id;
    private String remark;
    private String drawing_paper_path;
    private List<Attachment> attachment_dos;
    private String fee_code;
    /**
     * Primitive booleans start as false until a setter runs, so an unset flag cannot be told apart
     * from an explicit false.
     */
    private boolean is_occuppy_amount;
    private boolean is_settlement_with_oms;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getItem_obj_code() {
        return item_obj_code;
    }

    public void setItem_obj_code(String item_obj_code) {
        this.item_obj_code = item_obj_code;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDrawing_paper_path() {
        return drawing_paper_path;
    }

    public void setDrawing_paper_path(String drawing_paper_path) {
        this.drawing_paper_path = drawing_paper_path;
    }

    public List<Attachment> getAttachment_dos() {
        return attachment_dos;
    }

    public void setAttachment_dos(List<Attachment> attachment_dos) {
        this.attachment_dos = attachment_dos;
    }

    public String getFee_code() {
        return fee_code;
    }

    public void setFee_code(String fee_code) {
        this.fee_code = fee_code;
    }

    /**
     * This flag is read through a get prefix, while the other flag uses isIs_, so callers must use
     * each accessor name exactly as written.
     */
    public boolean getIs_occuppy_amount() {
        return is_occuppy_amount;
    }

    public void setIs_occuppy_amount(boolean is_occuppy_amount) {
        this.is_occuppy_amount = is_occuppy_amount;
    }

    public boolean isIs_settlement_with_oms() {
        return is_settlement_with_oms;
    }

    public void setIs_settlement_with_oms(boolean is_settlement_with_oms) {
        this.is_settlement_with_oms = is_settlement_with_oms;
    }

    /**
     * Holds only the three string fields, without the file bean that the edit parameter's
     * Attachment also carries.
     */
    public static class Attachment {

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
