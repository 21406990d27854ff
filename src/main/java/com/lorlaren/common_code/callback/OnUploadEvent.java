/*
 * Wraps one AttachmentFileBean fixed at construction; with no setter, the reference cannot be
 * swapped after creation.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.AttachmentFileBean;

/**
 * 上传服务后，附件信息更新
 */

public class OnUploadEvent {
    private AttachmentFileBean attachmentFileBean;

    public OnUploadEvent(AttachmentFileBean attachmentFileBean) {
        this.attachmentFileBean = attachmentFileBean;
    }

    public AttachmentFileBean getAttachmentFileBean() {
        return attachmentFileBean;
    }
}
