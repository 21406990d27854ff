/*
 * Plain mutable holder that pairs a bill id with a list of attachments, where each nested
 * Attachment keeps id, name and type strings next to an AttachmentFileBean. Getters and setters
 * use the snake_case field names exactly as written.
 */
package com.lorlaren.common_code.pages.scm.woodcash.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;

import java.util.List;

public class CreateWoodCashEditOrderParam {

    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * through this getter.
     */
    private List<Attachment> attachment_dos;
    private String bill_id;

    public List<Attachment> getAttachment_dos() {
        return attachment_dos;
    }

    public void setAttachment_dos(List<Attachment> attachment_dos) {
        this.attachment_dos = attachment_dos;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    /**
     * Unlike the order-creation Attachment, this one also holds a file bean, so each entry carries
     * its AttachmentFileBean together with its id, name and type strings.
     */
    public static class Attachment {

        private AttachmentFileBean fileBean;

        public AttachmentFileBean getFileBean() {
            return fileBean;
        }

        public void setFileBean(AttachmentFileBean fileBean) {
            this.fileBean = fileBean;
        }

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
