/*
 * Holds an id and a remark with a list of attachments, each naming a file by id and by display
 * name. Everything is stored as given, so an absent list reads back null rather than empty.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class SettPayParams {

    private List<AttachmentBean> attachment;
    private String id;
    private String remark;

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * One attachment; unlike ContractDiscardParam.ResIdsBean, it carries no download URL.
     */
    public static class AttachmentBean {

        private String att_id;
        private String att_name;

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
    }
}
