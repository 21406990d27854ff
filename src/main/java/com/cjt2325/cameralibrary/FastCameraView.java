/*
 * Specializes the base camera view by putting a FunctionStandardLayout in the bottom frame and
 * routing its button and capture events to the inherited `machine` object. After a photo is taken
 * or a recording ends, the result is shown in iv_animation and played through a shrink-and-slide
 * animation. When that animation ends, the code calls machine.confirm and then machine.start, so
 * the preview restarts without a separate confirm tap. resetState and confirmState run the
 * superclass logic first and then restore the control layout. functionStandardLayout is assigned
 * only in addBottomView, so setFeatures, setDuration and setRightButtonGone rely on that call
 * having run; setShowVideoTips checks for null instead.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.CaptureListener2;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.cjt2325.cameralibrary.util.ScreenUtils;

public class FastCameraView extends FastBaseCameraView {

    private FunctionStandardLayout functionStandardLayout;

    public FastCameraView(Context context) {
        super(context);
    }

    public FastCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addBottomView(FrameLayout frameLayout) {
        super.addBottomView(frameLayout);
        setWaterMarkMarginTop(50);
        functionStandardLayout = new FunctionStandardLayout(mContext);
        // The flash button starts with the closed icon. onClickFlash later switches between the
        // two icons.
        functionStandardLayout.setBtnFlashRes(R.mipmap.icon_flash_button_close);
        functionStandardLayout.setBtnSwitchRes(R.mipmap.icon_swich_button);
        // Hiding both side buttons here also clears the layout's visibility flags. Because of
        // that, later calls to resetCaptureLayout keep the close and help buttons hidden.
        functionStandardLayout.setLeftButtonGone();
        functionStandardLayout.setRightButtonGone();
        functionStandardLayout.setCaptureLisenter(new CaptureListener2() {

            @Override
            public void takePictures() {
                machine.capture();
            }

            @Override
            public void onClickCancel() {
                // Cancel hands the preview surface and screenProp back to the machine. It then
                // forces the flash mode off unless hasTurnTorch() returns true.
                machine.cancle(mVideoView.getHolder(), screenProp);
                if (!hasTurnTorch()) {
                    machine.flash(Camera.Parameters.FLASH_MODE_OFF);
                }
            }

            @Override
            public void recordStart() {
                machine.record(mVideoView.getHolder().getSurface(), screenProp);
            }

            @Override
            public void recordShort(final long time) {
                // The delay is 1500 ms minus the reported recording time, so the recorded time
                // plus the wait always adds up to 1500 ms. For example, a 400 ms clip is stopped
                // after a further 1100 ms.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        machine.stopRecord(true, time);
                    }
                }, 1500L - time);
            }

            @Override
            public void recordEnd(long time) {
                machine.stopRecord(false, time);
                // The first recorded frame is used as the animated image. It runs the same
                // animation as a photo, so confirm and a preview restart follow when it ends.
                iv_animation.setImageBitmap(firstFrame);
                // Moves the image from its origin to 20 dp right and to 60 dp above the bottom of
                // the screen height, over 1000 ms.
                setAnimation(0f, ScreenUtils.dp2px(mContext, 20), 0f, ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dp2px(mContext, 60), 1000, iv_animation);
            }

            @Override
            public void recordZoom(float zoom) {
                LogUtil.i("recordZoom");
            }

            @Override
            public void recordError() {
                if (errorLisenter != null) {
                    errorLisenter.AudioPermissionError();
                }
            }

            @Override
            public void onClickFlash() {
                setFlashRes();
                // The icon depends on flashState as left by setFlashRes. True shows the closed
                // icon and false shows the open one.
                if (flashState) {
                    functionStandardLayout.setBtnFlashRes(R.mipmap.icon_flash_button_close);
                } else {
                    functionStandardLayout.setBtnFlashRes(R.mipmap.icon_flash_button);
                }
            }

            @Override
            public void onClickSwitch() {
                switchCamera();
            }

            // Close, help and confirm clicks are received here but do nothing in this view.
            @Override
            public void onClickClose() {
            }

            @Override
            public void onClickHelp() {

            }

            @Override
            public void onClickConfirm() {

            }
        });
        frameLayout.addView(functionStandardLayout);
    }

    public void setFeatures(int state) {
        functionStandardLayout.setButtonFeatures(state);
    }

    @Override
    public void resetState(int type) {
        super.resetState(type);
        functionStandardLayout.resetCaptureLayout();
    }

    @Override
    public void confirmState(int type) {
        super.confirmState(type);
        functionStandardLayout.resetCaptureLayout();
    }

    @Override
    public void showPicture(Bitmap bitmap, boolean isVertical) {
        // If haveWater is set, the displayed bitmap is the capture combined with the left and
        // right watermarks; otherwise it is the raw capture. captureBitmap always keeps the
        // unmarked image.
        waterMarkView.setVisibility(VISIBLE);
        captureBitmap = bitmap;
        watermarkBitmap = haveWater ? getWatermaskBitmap(bitmap, waterMarkView.getLeftWatermark(), waterMarkView.getRightWatermark()) : captureBitmap;
        mPhoto.setImageBitmap(watermarkBitmap);
        iv_animation.setImageBitmap(watermarkBitmap);
        // mPhoto receives the image but stays hidden. Only iv_animation shows the result, and only
        // while it animates.
        mPhoto.setVisibility(GONE);
        setAnimation(0f, ScreenUtils.dp2px(mContext, 20), 0f, ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dp2px(mContext, 60), 1000, iv_animation);
    }

    protected void setDuration(long duration) {
        functionStandardLayout.setDuration(duration);
    }

    public void setRightButtonGone() {
        functionStandardLayout.setRightButtonGone();
    }

    /**
     * 是否显示tips：拍照或录制视频
     * @param isSupportVideo
     */
    public void setShowVideoTips(boolean isSupportVideo){
        if(functionStandardLayout != null) {
            functionStandardLayout.setShowVideoTips(isSupportVideo);
        }
    }

    /**
     * Moves view from (fx, fy) to (tx, ty) over time ms while scaling it to 10% of its width and
     * 5% of its height. The scale finishes at nine tenths of the time, for example 900 ms of a
     * 1000 ms run.
     */
    private void setAnimation(float fx, float tx, float fy, float ty, long time, View view) {
        TranslateAnimation translateAnimation = new TranslateAnimation(fx, tx, fy, ty);
        translateAnimation.setDuration(time);
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.1f, 1.0f, 0.05f, -1, 0.0f, -1, 0.0f);
        scaleAnimation.setDuration(time * 9 / 10);
        // Passing false lets each child animation keep its own interpolator instead of sharing
        // one.
        AnimationSet as = new AnimationSet(false);
        as.addAnimation(scaleAnimation);
        // fillAfter is false, so the view snaps back to its normal size and position after the
        // run. That is why onAnimationEnd hides it.
        as.setFillAfter(false);
        as.addAnimation(translateAnimation);
        as.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Confirm has to run before start so that the result is handed off before the
                // preview is reopened on the same surface.
                machine.confirm();
                machine.start(mVideoView.getHolder(), screenProp);
                iv_animation.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(as);
    }

}
