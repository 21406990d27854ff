/*
 * Receives the image's displayed rectangle after every zoom or pan.
 */
package com.raltetor.base.common.widget.photoview;

import android.graphics.RectF;

/**
 * 图片显示矩阵变化（缩放、平移）后回调，rect 为图片当前在视图中的显示区域
 */
public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
