/*
 * A click callback with no arguments, used for the camera screen's side buttons.
 */
package com.cjt2325.cameralibrary.listener;

/**
 * 相机界面左右按钮的点击
 */
public interface ClickListener {
    void onClick();
}
