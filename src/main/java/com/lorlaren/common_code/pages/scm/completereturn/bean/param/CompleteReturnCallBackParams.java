/*
 * Mutable holder of a bill id, a description and a list of attachment entries, each entry a nested
 * bean of three string fields. Setters store values as given with no checks, so any field,
 * including the list, may be null.
 */
package com.lorlaren.common_code.pages.scm.completereturn.bean.param;

import java.util.List;

public class CompleteReturnCallBackParams {
    private String bill_id;
    private String desc;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through this field.
     */
    private List<AttachmentDoListBean> attachment_do_list;

    public List<AttachmentDoListBean> getAttachment_do_list() {
        return attachment_do_list;
    }

    public void setAttachment_do_list(List<AttachmentDoListBean> attachment_do_list) {
        this.attachment_do_list = attachment_do_list;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static class AttachmentDoListBean {
        private String att_id;
        private String att_name;
        private String att_type;

        public String getAtt_name() {
            return att_name;
        }

        public void setAtt_name(String att_name) {
            this.att_name = att_name;
        }

        public String getAtt_id() {
            return att_id;
        }

        public void setAtt_id(String att_id) {
            this.att_id = att_id;
        }

        public String getAtt_type() {
            return att_type;
        }

        public void setAtt_type(String att_type) {
            this.att_type = att_type;
        }
    }
}
