package com.cjt2325.cameralibrary.listener;

/**
 * 相机错误
 */
public interface ErrorListener {
    /** 相机打开或预览失败 */
    void onError();

    /** 录像无法开始，多为没有录音权限 */
    void AudioPermissionError();
}
