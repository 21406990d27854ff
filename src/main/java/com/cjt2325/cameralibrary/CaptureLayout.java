/*
 * Builds the bottom bar of the camera screen on top of FunctionStandardLayout. It keeps the
 * parent's capture button and close key, and puts a column on the right with the latest thumbnail
 * above a line of text, plus a fading tip above the buttons. setCaptureLisenter wraps a plain
 * CaptureListener into the parent's CaptureListener2. Gestures are passed straight through, close
 * goes to the left listener, and cancel and confirm go to the TypeListener. When a recording ends,
 * the right column is hidden and the type buttons are animated in. resetCaptureLayout shows the
 * column again.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.CaptureListener;
import com.cjt2325.cameralibrary.listener.CaptureListener2;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.TypeListener;
import com.cjt2325.cameralibrary.util.ScreenUtils;

/**
 * 相机底部操作栏：FunctionStandardLayout 的拍照按钮和关闭键（返回），右侧换成最近一张的缩略图和文字；
 * 录像结束后拍照按钮换成“取消 / 确定”，由 TypeListener 处理
 */
public class CaptureLayout extends FunctionStandardLayout {

    /**
     * The tip is added at the top centre of the bar and is shown and faded out by
     * setTextWithAnimation.
     */
    private final TextView txtTip;
    private final LinearLayout rightLayout;
    private final ImageView ivThumb;
    private final TextView tvRight;

    /**
     * These three listeners are read only when a click happens, so they may be set before or after
     * setCaptureLisenter, and each may stay null.
     */
    private TypeListener typeLisenter;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    /**
     * Starts as both photo and video, so the constructor's showDefaultTip shows the combined tip
     * until setButtonFeatures changes it.
     */
    private int buttonState = CaptureButton.BUTTON_STATE_BOTH;

    public CaptureLayout(Context context) {
        // With a 1080 px wide screen the bar is 1080 / 5 * 2 = 432 px tall. The integer division
        // runs first, so a 1084 px screen also gives 432.
        super(context);
        // Two capture-button heights, the button being a fifth of the screen width.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(context) / 5 * 2, Gravity.BOTTOM));
        // The parent's row (capture button, close) is centred in the bar, level with the thumbnail.
        ((LayoutParams) getChildAt(0).getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
        // The thumbnail takes the help button's place on the right.
        setRightButtonGone();

        txtTip = new TextView(context);
        txtTip.setTextColor(Color.WHITE);
        txtTip.setGravity(Gravity.CENTER);
        addView(txtTip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        // The right column stacks the 50 dp thumbnail over tvRight, both centred horizontally.
        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.VERTICAL);
        rightLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        int thumbSize = ScreenUtils.dp2px(context, 50);
        ivThumb = new ImageView(context);
        ivThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rightLayout.addView(ivThumb, new LinearLayout.LayoutParams(thumbSize, thumbSize));
        tvRight = new TextView(context);
        tvRight.setTextColor(Color.WHITE);
        tvRight.setTextSize(16);
        int padding = ScreenUtils.dp2px(context, 10);
        tvRight.setPadding(padding, padding, padding, padding);
        rightLayout.addView(tvRight, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The column is centred vertically at the end edge with a 30 dp margin, so it lines up
        // with the parent's row.
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END);
        rightParams.setMarginEnd(ScreenUtils.dp2px(context, 30));
        addView(rightLayout, rightParams);
        // The column is the click target, not the thumbnail. While setImageBitmapUnEnabled has
        // disabled it, Android delivers no click here.
        rightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }
            }
        });
        // This runs last because it needs txtTip, and it reads buttonState at its default value.
        showDefaultTip();
    }

    /**
     * 拍照按钮的手势交给 captureLisenter；关闭键、取消、确定交给左侧和 TypeListener 的监听
     */
    public void setCaptureLisenter(final CaptureListener captureLisenter) {
        // Each gesture calls captureLisenter directly, so it must not be null.
        super.setCaptureLisenter(new CaptureListener2() {
            @Override
            public void takePictures() {
                captureLisenter.takePictures();
            }

            @Override
            public void recordShort(long time) {
                captureLisenter.recordShort(time);
            }

            @Override
            public void recordStart() {
                captureLisenter.recordStart();
            }

            @Override
            public void recordEnd(long time) {
                // The caller is told first. The thumbnail column is then hidden so it does not
                // overlap the buttons that startTypeBtnAnimator brings in; resetCaptureLayout
                // makes it visible again.
                captureLisenter.recordEnd(time);
                rightLayout.setVisibility(GONE);
                startTypeBtnAnimator();
            }

            @Override
            public void recordZoom(float zoom) {
                captureLisenter.recordZoom(zoom);
            }

            @Override
            public void recordError() {
                captureLisenter.recordError();
            }

            @Override
            public void onClickCancel() {
                // Cancel and confirm are dropped while no TypeListener is set.
                if (typeLisenter != null) {
                    typeLisenter.cancel();
                }
            }

            @Override
            public void onClickConfirm() {
                if (typeLisenter != null) {
                    typeLisenter.confirm();
                }
            }

            @Override
            public void onClickClose() {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }

            // Flash, switch and help clicks from the parent are ignored by this bar.
            @Override
            public void onClickFlash() {
            }

            @Override
            public void onClickSwitch() {
            }

            @Override
            public void onClickHelp() {
            }
        });
    }

    public void setTypeLisenter(TypeListener typeLisenter) {
        this.typeLisenter = typeLisenter;
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(ClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    /**
     * 拍照 / 录像功能，取值见 CaptureButton 的 BUTTON_STATE_* 常量
     */
    @Override
    public void setButtonFeatures(int state) {
        // The state is stored before showDefaultTip runs so that the tip matches the new mode.
        buttonState = state;
        super.setButtonFeatures(state);
        showDefaultTip();
    }

    /**
     * 回到可拍摄状态，右侧缩略图重新显示
     */
    @Override
    public void resetCaptureLayout() {
        // Undoes the hiding done in recordEnd.
        super.resetCaptureLayout();
        rightLayout.setVisibility(VISIBLE);
    }

    /**
     * 在按钮上方淡入显示提示，2.5 秒后淡出
     */
    public void setTextWithAnimation(String tip) {
        txtTip.setText(tip);
        txtTip.setVisibility(VISIBLE);
        // Clearing the old fade first means a second call restarts the timer instead of letting an
        // earlier fade hide the new text.
        txtTip.clearAnimation();
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        // The text stays fully visible for 2500 ms, then fades over 500 ms, so it is gone 3000 ms
        // after the call.
        fade.setStartOffset(2500);
        fade.setDuration(500);
        fade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE keeps the tip's space, so the bar does not shift.
                txtTip.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        txtTip.startAnimation(fade);
    }

    /**
     * 右侧缩略图，并恢复其点击
     */
    public void setImageBitmap(Bitmap bitmap) {
        ivThumb.setImageBitmap(bitmap);
        // A real thumbnail makes the column clickable again and removes the half-transparent look.
        rightLayout.setEnabled(true);
        rightLayout.setAlpha(1f);
    }

    /**
     * 没有可显示的图片：清空缩略图并停用右侧点击
     */
    public void setImageBitmapUnEnabled() {
        ivThumb.setImageBitmap(null);
        // Half alpha marks the column as unavailable while clicks on it are off.
        rightLayout.setEnabled(false);
        rightLayout.setAlpha(0.5f);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    /**
     * Photo-only mode gets the tap hint and video-only mode gets the long-press hint. Any other
     * value, including both, gets the combined hint.
     */
    private void showDefaultTip() {
        String tip;
        if (buttonState == CaptureButton.BUTTON_STATE_ONLY_CAPTURE) {
            tip = "轻触拍照";
        } else if (buttonState == CaptureButton.BUTTON_STATE_ONLY_RECORDER) {
            tip = "长按摄像";
        } else {
            tip = "轻触拍照，长按摄像";
        }
        setTextWithAnimation(tip);
    }
}
