package com.raltetor.base.common.widget.photoview;

/**
 * 大图浏览页的点击回调
 */
public interface ImageViewClickInterface {
    /** 点击图片 */
    void onGestureImageViewClick();

    /** 退出全屏 */
    void onClickExitFullScreen();

    /** 显示删除 */
    void onShowDelete();
}
