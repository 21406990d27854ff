/*
 * Reports image taps as fractions of the displayed image size.
 */
package com.raltetor.base.common.widget.photoview;

import android.widget.ImageView;

/**
 * 单击图片区域时回调，x、y 为点击点在图片显示区域内的相对位置（0~1）
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
