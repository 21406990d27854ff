package com.lorlaren.common_code.pages.attachment.callback;

/**
 * 更新文件列表附件状态
 */
public class AttachmentFileListNotifyEvent {
}
