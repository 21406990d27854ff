/*
 * Carries the data for a special request on one bill: bill, company and customer ids, a reason,
 * two int flags and a list of attachments. Each attachment is a nested AttachmentBean with an id,
 * a name and an int type, plus two path strings that the client fills itself. All members are
 * plain getter and setter pairs with no checks. Flags default to 0, and the strings and the list
 * stay null until set.
 */
package com.lorlaren.common_code.pages.price.bean;

import java.util.List;

public class PriceSpecialLastBean {

    private String bill_id;
    private String company_id;
    private String csr_customer_id;
    private String reason;
    /** 1 不显示价格 */
    private int is_not_show_price;
    /** 1 不需要必选项 */
    private int is_not_need_required;
    /**
     * Null until set, so callers that iterate it must check first.
     */
    private List<AttachmentBean> attachment;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getIs_not_show_price() {
        return is_not_show_price;
    }

    public void setIs_not_show_price(int is_not_show_price) {
        this.is_not_show_price = is_not_show_price;
    }

    public int getIs_not_need_required() {
        return is_not_need_required;
    }

    public void setIs_not_need_required(int is_not_need_required) {
        this.is_not_need_required = is_not_need_required;
    }

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    /**
     * Static nested class, so entries can be created without an enclosing PriceSpecialLastBean
     * instance.
     */
    public static class AttachmentBean {

        private String att_id;
        private String att_name;
        private int att_type;
        /** 本地补充：由 __sys_dic_res 的 authUrl 填入 */
        private String file_path;
        /**
         * A second local path, kept apart from file_path; nothing in this class fills either, so
         * both stay null until a caller sets them.
         */
        private String localPath;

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

        public int getAtt_type() {
            return att_type;
        }

        public void setAtt_type(int att_type) {
            this.att_type = att_type;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }
    }
}
