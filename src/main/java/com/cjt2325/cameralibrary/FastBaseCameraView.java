/*
 * Specialises the camera view for rapid shooting. The top-right bar is hidden, an external view
 * can be placed at the bottom, and a full-size image view is laid over everything for the capture
 * animation. addBottomView creates the bottom container while the base constructor is still
 * running. The capture and record hooks make iv_animation visible before or after the base class
 * updates mPhoto.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 连拍相机视图基类：闪光灯与切换按钮由子类的操作栏提供，右上角按钮隐藏；
 * 底部可放入外部视图（如已拍照片条）；拍摄结果由 iv_animation 做飞入动画后直接确认
 */
public abstract class FastBaseCameraView extends JBaseCameraView {

    /** 拍摄结果飞向底部的动画视图 */
    protected ImageView iv_animation;
    /** 外部底部视图的容器，在 addBottomView 中创建 */
    private FrameLayout bottomContainer;

    public FastBaseCameraView(Context context) {
        this(context, null);
    }

    public FastBaseCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastBaseCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Flash and switch live in the subclass's own bar. Hiding topBar also makes restoreViews
        // leave those buttons alone.
        topBar.setVisibility(GONE);
        iv_animation = new ImageView(context);
        iv_animation.setScaleType(ImageView.ScaleType.FIT_XY);
        iv_animation.setVisibility(INVISIBLE);
        // It is added after the base constructor, so it draws above the preview, the watermark and
        // the bottom area.
        addView(iv_animation, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBottomView(FrameLayout frameLayout) {
        super.addBottomView(frameLayout);
        // Called from the base constructor, before this class's constructor body runs.
        bottomContainer = new FrameLayout(mContext);
        // The field has no initializer, so the value set here during the base constructor is not
        // reset afterwards.
        frameLayout.addView(bottomContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 放入底部视图，替换之前放入的
     */
    public void setBottomView(View view) {
        // Only one external view is kept at a time. A view can have just one parent, so it is
        // detached from any old one before it is added; view must not be null.
        bottomContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        bottomContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 水印距顶部的距离（dp）
     */
    protected void setWaterMarkMarginTop(int marginTopDp) {
        // Forwards to the watermark layer.
        waterMarkView.setMarginTop(marginTopDp);
    }

    @Override
    void onCaptured(Bitmap bitmap, boolean isVertical) {
        // It is made visible before the base class calls showPicture, so the subclass can animate
        // it there.
        iv_animation.setVisibility(VISIBLE);
        super.onCaptured(bitmap, isVertical);
    }

    @Override
    void onRecorded(String url, Bitmap frame) {
        super.onRecorded(url, frame);
        // Preview keeps running after a recording, so only the flying frame is shown.
        mPhoto.setVisibility(INVISIBLE);
        iv_animation.setVisibility(VISIBLE);
    }
}
