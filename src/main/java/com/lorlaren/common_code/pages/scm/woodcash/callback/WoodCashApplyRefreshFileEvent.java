/*
 * Event that carries a list of AttachmentFileBean objects; the list is held by reference and
 * returned unchanged by getFileList.
 */
package com.lorlaren.common_code.pages.scm.woodcash.callback;

import com.lorlaren.common_code.bean.AttachmentFileBean;

import java.util.List;

//通知申请流程刷新图纸
public class WoodCashApplyRefreshFileEvent {

    private List<AttachmentFileBean> fileList;

    public WoodCashApplyRefreshFileEvent(List<AttachmentFileBean> fileBeanList) {
        this.fileList = fileBeanList;
    }

    public List<AttachmentFileBean> getFileList() {
        return fileList;
    }
}
