/*
 * The cancel or confirm choice a user makes after a recording.
 */
package com.cjt2325.cameralibrary.listener;

/**
 * 拍摄后的取消 / 确认
 */
public interface TypeListener {
    void cancel();

    void confirm();
}
