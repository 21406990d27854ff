package com.cjt2325.cameralibrary.listener;

/**
 * 拍照按钮的手势：轻触拍照，长按录像
 */
public interface CaptureListener {
    void takePictures();

    /** 录像时长不足最短时长，time 为已录毫秒数 */
    void recordShort(long time);

    void recordStart();

    /** 录像结束，time 为录制毫秒数 */
    void recordEnd(long time);

    /** 录像中上下滑动缩放，zoom 为滑动距离（px） */
    void recordZoom(float zoom);

    /** 无法开始录像（如没有录音权限） */
    void recordError();
}
