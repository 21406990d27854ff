/*
 * Plain mutable holder for a bill id, an item id and a list of goods attachment files, read and
 * written only through its getters and setters; the list is stored and returned as given, and
 * every field stays null until set.
 */
package com.lorlaren.common_code.pages.attachment.bean;

import com.lorlaren.common_code.bean.GoodsAttachmentFileBean;

import java.util.List;

public class AttachmentUpdateFileParam {

    private String bill_id;
    private String item_id;
    private List<GoodsAttachmentFileBean> attachment;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public List<GoodsAttachmentFileBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<GoodsAttachmentFileBean> attachment) {
        this.attachment = attachment;
    }
}
