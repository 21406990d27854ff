package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.CaptureListener;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.TypeListener;
import com.cjt2325.cameralibrary.util.ScreenUtils;

/**
 * 相机底部操作栏：中间拍照按钮，左侧返回，右侧最近一张的缩略图和文字；
 * 录像结束后拍照按钮换成“重拍 / 确定”，由 TypeListener 处理
 */
public class CaptureLayout extends FrameLayout {

    private final CaptureButton captureButton;
    private final TextView txtTip;
    private final TextView btnLeft;
    private final LinearLayout rightLayout;
    private final ImageView ivThumb;
    private final TextView tvRight;
    private final TextView btnCancel;
    private final TextView btnConfirm;

    private CaptureListener captureLisenter;
    private TypeListener typeLisenter;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private int buttonState = CaptureButton.BUTTON_STATE_BOTH;

    public CaptureLayout(Context context) {
        super(context);
        int width = ScreenUtils.getScreenWidth(context);
        // The capture button is a fifth of the screen width, e.g. 216 px on a 1080 px screen.
        int buttonSize = width / 5;
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonSize * 2, Gravity.BOTTOM));

        txtTip = new TextView(context);
        txtTip.setTextColor(Color.WHITE);
        txtTip.setGravity(Gravity.CENTER);
        addView(txtTip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        captureButton = new CaptureButton(context, buttonSize);
        addView(captureButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        captureButton.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                if (captureLisenter != null) {
                    captureLisenter.takePictures();
                }
            }

            @Override
            public void recordShort(long time) {
                if (captureLisenter != null) {
                    captureLisenter.recordShort(time);
                }
            }

            @Override
            public void recordStart() {
                if (captureLisenter != null) {
                    captureLisenter.recordStart();
                }
            }

            @Override
            public void recordEnd(long time) {
                if (captureLisenter != null) {
                    captureLisenter.recordEnd(time);
                }
                showTypeButtons();
            }

            @Override
            public void recordZoom(float zoom) {
                if (captureLisenter != null) {
                    captureLisenter.recordZoom(zoom);
                }
            }

            @Override
            public void recordError() {
                if (captureLisenter != null) {
                    captureLisenter.recordError();
                }
            }
        });

        int margin = ScreenUtils.dp2px(context, 30);
        btnLeft = createTextButton(context, "返回");
        LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START);
        leftParams.setMarginStart(margin);
        addView(btnLeft, leftParams);
        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.VERTICAL);
        rightLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        int thumbSize = ScreenUtils.dp2px(context, 50);
        ivThumb = new ImageView(context);
        ivThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rightLayout.addView(ivThumb, new LinearLayout.LayoutParams(thumbSize, thumbSize));
        tvRight = createTextButton(context, "");
        rightLayout.addView(tvRight, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END);
        rightParams.setMarginEnd(margin);
        addView(rightLayout, rightParams);
        rightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }
            }
        });

        btnCancel = createTextButton(context, "重拍");
        addView(btnCancel, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeLisenter != null) {
                    typeLisenter.cancel();
                }
            }
        });
        btnConfirm = createTextButton(context, "确定");
        addView(btnConfirm, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeLisenter != null) {
                    typeLisenter.confirm();
                }
            }
        });
        btnCancel.setVisibility(GONE);
        btnConfirm.setVisibility(GONE);
        showDefaultTip();
    }

    private static TextView createTextButton(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        int padding = ScreenUtils.dp2px(context, 10);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    public void setCaptureLisenter(CaptureListener captureLisenter) {
        this.captureLisenter = captureLisenter;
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
    public void setButtonFeatures(int state) {
        buttonState = state;
        captureButton.setButtonFeatures(state);
        showDefaultTip();
    }

    public void setDuration(long duration) {
        captureButton.setDuration(duration);
    }

    /**
     * 回到可拍摄状态：拍照按钮复位，隐藏“重拍 / 确定”
     */
    public void resetCaptureLayout() {
        captureButton.resetState();
        btnCancel.setVisibility(GONE);
        btnConfirm.setVisibility(GONE);
        captureButton.setVisibility(VISIBLE);
        btnLeft.setVisibility(VISIBLE);
        rightLayout.setVisibility(VISIBLE);
    }

    /**
     * 在按钮上方淡入显示提示，2.5 秒后淡出
     */
    public void setTextWithAnimation(String tip) {
        txtTip.setText(tip);
        txtTip.setVisibility(VISIBLE);
        txtTip.clearAnimation();
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setStartOffset(2500);
        fade.setDuration(500);
        fade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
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
        rightLayout.setEnabled(true);
        rightLayout.setAlpha(1f);
    }

    /**
     * 没有可显示的图片：清空缩略图并停用右侧点击
     */
    public void setImageBitmapUnEnabled() {
        ivThumb.setImageBitmap(null);
        rightLayout.setEnabled(false);
        rightLayout.setAlpha(0.5f);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    private void showTypeButtons() {
        captureButton.setVisibility(INVISIBLE);
        btnLeft.setVisibility(GONE);
        rightLayout.setVisibility(GONE);
        btnCancel.setVisibility(VISIBLE);
        btnConfirm.setVisibility(VISIBLE);
    }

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
