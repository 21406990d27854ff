package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.AttachmentFileBean;

/**
 * 附件上传接口
 */
public interface IUploadingListener {

    /**
     * Upload states are plain ints numbered from 0 to 4 in the order an upload moves through them.
     */
    int UPLOAD_NONE = 0;// 未开始上传

    int COMPRESSING = 1;// 正在压缩

    int UPLOADING = 2;//正在上传

    int UPLOAD_SUCCESS = 3;//上传成功

    /**
     * A terminal state, like UPLOAD_SUCCESS.
     */
    int UPLOAD_FAIL = 4;//上传失败


    /**
     * 提交进度（压缩加上传）
     *
     * @param uploadFile
     */
    void progress(AttachmentFileBean uploadFile);

    /**
     * 压缩附件
     *
     * @param uploadFile
     */
    void compress(AttachmentFileBean uploadFile);

    /**
     * 上传完成
     *
     * @param isSuccess  true 上传成功 ，false 上传失败 （本次上传完毕）
     * @param uploadFile
     */
    void uploadComplete(boolean isSuccess, AttachmentFileBean uploadFile);

}
