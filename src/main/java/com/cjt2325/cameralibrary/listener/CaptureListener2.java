/*
 * Adds the standard layout's button clicks to the capture button's gesture callbacks.
 */
package com.cjt2325.cameralibrary.listener;

/**
 * FunctionStandardLayout 的回调：拍照按钮手势加上各功能按钮的点击
 */
public interface CaptureListener2 extends CaptureListener {
    void onClickCancel();

    void onClickFlash();

    void onClickSwitch();

    void onClickClose();

    void onClickHelp();

    void onClickConfirm();
}
