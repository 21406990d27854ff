/*
 * Plain mutable record of one selectable media item; its fields are public with no accessors, so
 * any code holding the object can change them directly.
 */
package com.lorlaren.common_code.album.bean;

/**
 * 相册/文件选择中的一个文件，由 MediaHelper 从媒体库读出后直接填写各字段
 */
public class MediaSelectorFile {

    public String fileName;
    public String filePath;
    public int fileSize;
    public int width;
    public int height;
    public String folderName;
    public String folderPath;
    public boolean isVideo;
    /** 视频时长，毫秒 */
    public long videoDuration;
    public String mimeType;
    /** 列表首位的拍照入口 */
    public boolean isShowCamera;
}
