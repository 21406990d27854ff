/*
 * Carries a file, its position in the list and an operation code from the sender to whoever
 * handles it. All three values are fixed in the constructor and have no setters, so receivers see
 * exactly what was sent.
 */
package com.lorlaren.common_code.pages.attachment.callback;

import com.lorlaren.common_code.bean.AttachmentFileBean;

/**
 * 操作文件详情列表的删除和重命名文件
 */

public class AttachmentProcessOperateFileListNotifyEvent  {

    private AttachmentFileBean fileBean;
    private int fileIndex;
    private int operateType;

    public AttachmentProcessOperateFileListNotifyEvent(AttachmentFileBean fileBean, int fileIndex, int operateType) {
        this.fileBean = fileBean;
        this.fileIndex = fileIndex;
        this.operateType = operateType;
    }

    public AttachmentFileBean getFileBean() {
        return fileBean;
    }


    /**
     * The index is whatever the sender passed. Nothing here checks it against a list's size.
     */
    public int getFileIndex() {
        return fileIndex;
    }

    public int getOperateType() {
        return operateType;
    }
}
