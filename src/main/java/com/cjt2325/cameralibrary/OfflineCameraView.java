/*
 * Builds the bottom capture bar of a camera view and routes its gestures into the inherited
 * machine. A tap captures a photo, and a press records video onto the video view's surface. A
 * recording that is too short is stopped after a delay. After a capture, showPicture merges the
 * photo with the two watermark bitmaps, shows the result, and animates it shrinking away; when the
 * animation ends the machine confirms and preview starts again. captureLayout is assigned only in
 * addBottomView, and every other method here uses it, so that method must run first.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.CaptureListener;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.TypeListener;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.cjt2325.cameralibrary.util.ScreenUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class OfflineCameraView extends JBaseCameraView {

    private CaptureLayout captureLayout;

    public OfflineCameraView(Context context) {
        this(context, null);
    }

    public OfflineCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfflineCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addBottomView(FrameLayout layout){
        super.addBottomView(layout);
        // The bar is created here and kept in captureLayout, which the public setters and the
        // reset methods dereference later.
        captureLayout=new CaptureLayout(mContext);
        captureLayout.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                // The switch and flash controls stay visible for photos and are hidden while
                // recording; a short recording shows them again.
                mSwitchCamera.setVisibility(VISIBLE);
                mFlashLamp.setVisibility(VISIBLE);
                machine.capture();
            }

            @Override
            public void recordStart() {
                mSwitchCamera.setVisibility(INVISIBLE);
                mFlashLamp.setVisibility(INVISIBLE);
                machine.record(mVideoView.getHolder().getSurface(), screenProp);
            }

            @Override
            public void recordShort(final long time) {
                captureLayout.setTextWithAnimation("录制时间过短");
                mSwitchCamera.setVisibility(VISIBLE);
                mFlashLamp.setVisibility(VISIBLE);
                // The stop is delayed by 1500 - time ms, so a 400 ms recording waits 1100 ms
                // before stopRecord runs, leaving the warning text on screen meanwhile.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // true marks the short-recording stop; recordEnd passes false for a normal
                        // stop.
                        machine.stopRecord(true, time);
                    }
                }, 1500 - time);
            }

            @Override
            public void recordEnd(long time) {
                machine.stopRecord(false, time);
            }

            @Override
            public void recordZoom(float zoom) {
                LogUtil.i("recordZoom");
            }

            @Override
            public void recordError() {
                // Recording errors are reported as an audio-permission error, and only when a
                // listener has been set.
                if (errorLisenter != null) {
                    errorLisenter.AudioPermissionError();
                }
            }
        });
        // Cancel and confirm from the bar do nothing here; the confirm step instead runs when the
        // capture animation ends.
        captureLayout.setTypeLisenter(new TypeListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void confirm() {
            }
        });
        // Left and right clicks are forwarded to listeners held by the base view and are dropped
        // while those listeners are null.
        captureLayout.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });

        captureLayout.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }
            }
        });
        // Added after super.addBottomView, so the bar is layered above anything the base view put
        // into the same layout.
        layout.addView(captureLayout);
    }

    /**
     * 设置按钮功能（拍照和录像）
     */
    public void setFeatures(int state) {
        this.captureLayout.setButtonFeatures(state);
    }

    @Override
    public void resetState(int type){
        // The base state is reset first, then the bar returns to its initial capture buttons;
        // confirmState below ends the same way.
        super.resetState(type);
        captureLayout.resetCaptureLayout();
    }

    @Override
    public void confirmState(int type) {
        super.confirmState(type);
        captureLayout.resetCaptureLayout();
    }

    /**
     * 拍照成功回显示图片
     */
    @Override
    public void showPicture(Bitmap bitmap, boolean isVertical) {
        // Vertical shots are stretched to fill with FIT_XY; others keep their aspect ratio with
        // FIT_CENTER.
        if (isVertical) {
            mPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            mPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        waterMarkView.setVisibility(VISIBLE);
        // captureBitmap keeps the unmarked photo while watermarkBitmap holds the composed image
        // that is displayed.
        captureBitmap = bitmap;
        watermarkBitmap = getWatermaskBitmap( bitmap, waterMarkView.getLeftWatermark(), waterMarkView.getRightWatermark());
        mPhoto.setImageBitmap(watermarkBitmap);
        // The composed image also becomes the bar's thumbnail. The following animation moves
        // mPhoto 60 dp right and down by the screen height minus 80 dp while shrinking it, over
        // 1000 ms.
        captureLayout.setImageBitmap(watermarkBitmap);

        // 显示的图片平移并且缩小的动画
        setAnimation(0, ScreenUtils.dp2px(mContext,60), 0, ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dp2px(mContext, 80), 1000, mPhoto);
    }

    /**
     * 设置图片，路径为空时置为不可用
     */
    public void setImageBitmap(String path){
        // Only the exact empty string disables the thumbnail; a path whose file is missing just
        // prints the stack trace and leaves the thumbnail as it was.
        if("".equals(path)){
            captureLayout.setImageBitmapUnEnabled();
        }else{
            try {
                FileInputStream fileInputStream = new FileInputStream(path);
                Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
                captureLayout.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    //拍照后的平移缩放动画，结束后重新开始预览
    private void setAnimation( float x0, float x1, float y0, float y1, long time, View view ){
        Animation translateAnimation = new TranslateAnimation( x0, x1, y0, y1 );
        translateAnimation.setDuration( time );
        // Scales from full size to zero on both axes while the translation runs for the same
        // duration.
        Animation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, -1, 0f, -1, 0f);
        scaleAnimation.setDuration(time);
        // With false, each child keeps its own interpolator; fillAfter false makes the view snap
        // back to its original place and size when the animation ends.
        AnimationSet animationSet = new AnimationSet( false );
        animationSet.addAnimation( scaleAnimation );
        animationSet.setFillAfter( false );
        animationSet.addAnimation( translateAnimation );
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The machine is confirmed before preview is restarted on the video view's holder.
                machine.confirm();
                machine.start(mVideoView.getHolder( ), screenProp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        } );
        view.startAnimation( animationSet );
    }

    public void setRightText(String str){
        captureLayout.setRightText(str);
    }
    //设置视频最大时长
    protected void setDuration(long duration){
        captureLayout.setDuration(duration);
    }
}
