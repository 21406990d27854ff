/*
 * Carries a list of AttachmentFileBean entries stored by reference. With no setter the reference
 * is fixed, though the list's contents can still change.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.AttachmentFileBean;

import java.util.List;

public class FileBackEvent {
    private List<AttachmentFileBean> fileList;

    public FileBackEvent(List<AttachmentFileBean> fileBeanList) {
        this.fileList = fileBeanList;
    }

    public List<AttachmentFileBean> getFileList() {
        return fileList;
    }

}
