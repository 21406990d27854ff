/*
 * Carries a settlement id together with a replacement list of SettlementBean.AttachmentBean
 * entries as one parameter object. Both fields start null and are reached only through plain
 * getters and setters.
 */
package com.lorlaren.common_code.pages.supplier.bean;

import com.lorlaren.common_code.bean.SettlementBean;

import java.util.List;

public class SettlementAttachmentUpdateParam {
    private List<SettlementBean.AttachmentBean> apply_attachment;
    private String id;

    public List<SettlementBean.AttachmentBean> getApply_attachment() {
        return apply_attachment;
    }

    public void setApply_attachment(List<SettlementBean.AttachmentBean> apply_attachment) {
        this.apply_attachment = apply_attachment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
