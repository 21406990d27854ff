/*
 * Carries a file change for one goods item: the file, which item it belongs to, and which
 * operation took place. operateType is meant to hold ADD_FILE, FIX_FILE_NAME or DELETE_FILE.
 * fileIndex is not set by the constructor and stays 0 until setFileIndex is called.
 */
package com.lorlaren.common_code.pages.attachment.callback;

import com.lorlaren.common_code.bean.AttachmentFileBean;

/**
 * 材料申请新建/编辑单据时，选择物品后发送消息更新页面
 */
public class MaterialOrderGoodsFileEvent {

    /**
     * These values go in operateType so the receiver can branch on them.
     */
    public static final int ADD_FILE = 1;
    public static final int FIX_FILE_NAME = 2;
    public static final int DELETE_FILE = 3;

    private AttachmentFileBean fileBean;
    private int operateIndex; //第几个物品（材料）的操作
    private int fileIndex;
    private int operateType;

    /**
     * fileIndex is left out of the constructor. A sender that needs a position within the item's
     * files must call setFileIndex after construction.
     */
    public MaterialOrderGoodsFileEvent(AttachmentFileBean fileBean, int operateIndex, int operateType) {

        this.fileBean = fileBean;
        this.operateIndex = operateIndex;
        this.operateType = operateType;
    }


    /**
     * Replaces the carried file; getFileData returns the same reference.
     */
    public void setGoodsFile(AttachmentFileBean fileBean) {
        this.fileBean = fileBean;
    }

    public AttachmentFileBean getFileData() {
        return this.fileBean;
    }


    public int getOperateIndex() {
        return operateIndex;
    }


    public int getFileIndex() {
        return fileIndex;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public int getOperateType() {
        return operateType;
    }
}
