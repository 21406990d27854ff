package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

/**
 * 拍摄结果
 */
public interface JCameraListener {
    /** 拍照完成：原图与加水印后的图 */
    void captureSuccess(Bitmap src, Bitmap watermarked);

    /** 录像完成：视频文件路径与第一帧 */
    void recordSuccess(String url, Bitmap firstFrame);
}
