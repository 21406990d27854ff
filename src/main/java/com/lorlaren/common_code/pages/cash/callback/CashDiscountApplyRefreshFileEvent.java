/*
 * Carries a list of attachment file beans from the sender to the receiver of the event; the
 * constructor keeps the caller's list reference and the getter returns it as is.
 */
package com.lorlaren.common_code.pages.cash.callback;

import com.lorlaren.common_code.bean.AttachmentFileBean;

import java.util.List;

public class CashDiscountApplyRefreshFileEvent {
    private List<AttachmentFileBean> fileList;

    public CashDiscountApplyRefreshFileEvent(List<AttachmentFileBean> fileList) {
        this.fileList = fileList;
    }

    public List<AttachmentFileBean> getFileList() {
        return fileList;
    }
}
