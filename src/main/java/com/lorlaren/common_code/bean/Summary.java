/*
 * Groups a summary text, an abnormal text, one AllAttachmentBean holding two PhotoQualityBean
 * lists, and a list of SummaryListBean rows. Each row has a check flag, a tpl string and its own
 * summary text. Every accessor reads or writes one field, and lists are stored and returned as the
 * same references, null until set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class Summary {

    /**
     * The outer summary string and each row's summary are separate values; nothing here joins the
     * rows into it.
     */
    private String summary;
    private String abnormal;
    private AllAttachmentBean all_attachment;
    private List<SummaryListBean> summary_list;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
    }

    public AllAttachmentBean getAll_attachment() {
        return all_attachment;
    }

    public void setAll_attachment(AllAttachmentBean all_attachment) {
        this.all_attachment = all_attachment;
    }

    public List<SummaryListBean> getSummary_list() {
        return summary_list;
    }

    public void setSummary_list(List<SummaryListBean> summary_list) {
        this.summary_list = summary_list;
    }

    public static class AllAttachmentBean {
        /**
         * attachment and attachment_watermark are independent lists, and nothing keeps their sizes
         * or order aligned.
         */
        private List<PhotoQualityBean> attachment;
        private List<PhotoQualityBean> attachment_watermark;

        public List<PhotoQualityBean> getAttachment_watermark() {
            return attachment_watermark;
        }

        public void setAttachment_watermark(List<PhotoQualityBean> attachment_watermark) {
            this.attachment_watermark = attachment_watermark;
        }

        public List<PhotoQualityBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<PhotoQualityBean> attachment) {
            this.attachment = attachment;
        }

    }

    public static class SummaryListBean {

        /**
         * The field is named isCheck and defaults to false; it is read through isCheck() and
         * written through setCheck(boolean).
         */
        private boolean isCheck;
        private String tpl;
        private String summary;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getTpl() {
            return tpl;
        }

        public void setTpl(String tpl) {
            this.tpl = tpl;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
