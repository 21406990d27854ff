/*
 * Inflates camera_fun_standard and builds a CaptureButton inside fl_capture, sized to one fifth of
 * the layout width. Each click on the flash, switch, close, help, confirm and cancel buttons, and
 * each CaptureButton event, is forwarded to one CaptureListener2; while none is set, events are
 * dropped. The layout has two visual states. The capture state shows the capture button plus the
 * optional close and help buttons. The review state shows cancel and confirm and is entered
 * through startTypeBtnAnimator; resetCaptureLayout returns to the capture state. The visibility
 * flags remember setLeftButtonGone and setRightButtonGone so that a reset keeps those buttons
 * hidden.
 */
package com.cjt2325.cameralibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.CaptureListener;
import com.cjt2325.cameralibrary.listener.CaptureListener2;

/**
 * 拍照，录像
 */
public class FunctionStandardLayout extends FrameLayout {

    /**
     * These flags are read by resetCaptureLayout. Only the set...Gone methods change them, always
     * to false, and nothing in this class sets them back to true.
     */
    boolean isRightVisibility = true;
    boolean isLeftVisibility = true;

    private CaptureButton captureButton;
    private ImageView btn_cancel;
    private ImageView btn_confirm;
    private ImageView btn_close;
    private ImageView btn_help;
    private ImageView btn_flash;
    private ImageView btn_witch_camera;//切换摄像头
    private CaptureListener2 captureLisenter;//拍照按钮监听
    private View tvPhotoVideoTips;
    private FrameLayout fl_capture;
    /**
     * Width basis for sizing: the full display width in portrait and half of it in landscape.
     */
    private int layout_width;

    /**
     * Equals layout_width / 5, truncated. For example, 1080 px in portrait gives 216, and 1920 px
     * in landscape gives 960 / 5 = 192.
     */
    private int button_size;

    /**
     * The listener can be set after construction because every handler reads this field when the
     * event fires and checks it for null.
     */
    public void setCaptureLisenter(CaptureListener2 captureLisenter) {
        this.captureLisenter = captureLisenter;
    }

    public FunctionStandardLayout(Context context) {
        this(context, null);
    }

    public FunctionStandardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunctionStandardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Uses the default display's metrics rather than this view's size, because the constructor
        // runs before the view is measured.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layout_width = metrics.widthPixels;
        } else {
            layout_width = metrics.widthPixels / 2;
        }
        // button_size must be computed before initView, which builds the CaptureButton with it.
        // initEvent must come after initView because it touches views that initView looks up.
        button_size = (int) (layout_width / 5f);
        initView();
        initEvent();
    }

    public void initEvent() {
        //默认Types
        btn_cancel .setVisibility(GONE);
        btn_confirm.setVisibility(GONE);
    }

    /**
     * Hides the capture controls and slides cancel and confirm into place over 200 ms. Cancel
     * starts offset by +x and confirm by -x, where x is fl_capture's position. Both buttons stay
     * unclickable until the slide finishes, so they cannot be tapped while moving.
     */
    public void startTypeBtnAnimator() {
        btn_close.setVisibility(GONE);
        btn_help.setVisibility(GONE);
        fl_capture.setVisibility(GONE);
        btn_cancel.setVisibility(VISIBLE);
        btn_confirm.setVisibility(VISIBLE);
        btn_cancel .setClickable(false);
        btn_confirm.setClickable(false);
        ObjectAnimator animator_cancel = ObjectAnimator.ofFloat(btn_cancel, "translationX", fl_capture.getX(), 0);
        // The opposite sign makes the two buttons approach from mirrored sides.
        ObjectAnimator animator_confirm = ObjectAnimator.ofFloat(btn_confirm, "translationX", -fl_capture.getX(), 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator_cancel,animator_confirm);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                btn_cancel .setClickable(true);
                btn_confirm.setClickable(true);
            }
        });
        set.setDuration(200);
        set.start();
    }

    private void initView() {
        // Without this, onDraw would be skipped for this view.
        setWillNotDraw(false);
        LayoutInflater.from(getContext()).inflate(R.layout.camera_fun_standard, this);
        //title 提示
        tvPhotoVideoTips = findViewById(R.id.tv_photo_video_tips);
        //capture
        fl_capture = findViewById(R.id.fl_capture);
        //close
        btn_close = findViewById(R.id.btn_close);
        //witch camera
        btn_witch_camera = findViewById(R.id.btn_witch_camera);
        //flash
        btn_flash = findViewById(R.id.btn_flash);
        btn_flash.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (captureLisenter != null) {
                    captureLisenter.onClickFlash();
                }
            }
        });
        btn_witch_camera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (captureLisenter != null) {
                    captureLisenter.onClickSwitch();
                }
            }
        });
        //close
        btn_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (captureLisenter != null) {
                    captureLisenter.onClickClose();
                }
            }
        });

        //help
        btn_help = findViewById(R.id.btn_help);
        btn_help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (captureLisenter != null) {
                    captureLisenter.onClickHelp();
                }
            }
        });

        //CONFIRM
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (captureLisenter != null) {
                    captureLisenter.onClickConfirm();
                }
            }
        });
        //CANCEL
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (captureLisenter != null) {
                    captureLisenter.onClickCancel();
                }
            }
        });

        //capture
        captureButton = new CaptureButton(getContext(), button_size);
        // Clearing the container first ensures the new CaptureButton is its only child.
        fl_capture.removeAllViews();
        fl_capture.addView(captureButton);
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
    }

    /**
     * Resets the capture button and restores the capture state. The close and help buttons come
     * back only if their flags are still true.
     */
    public void resetCaptureLayout() {
        captureButton.resetState();
        btn_cancel .setVisibility(GONE);
        btn_confirm.setVisibility(GONE);
        if (isLeftVisibility) {
            btn_close.setVisibility(VISIBLE);
        } else {
            btn_close.setVisibility(GONE);
        }
        if (isRightVisibility) {
            btn_help.setVisibility(VISIBLE);
        } else {
            btn_help.setVisibility(GONE);
        }
        fl_capture.setVisibility(VISIBLE);
    }

    public void setDuration(long duration) {
        captureButton.setDuration(duration);
    }

    public void setButtonFeatures(int state) {
        captureButton.setButtonFeatures(state);
    }

    public void setRightButtonGone() {
        isRightVisibility = false;
        btn_help.setVisibility(GONE);
    }

    public void setLeftButtonGone() {
        isLeftVisibility = false;
        btn_close.setVisibility(GONE);
    }

    /**
     * INVISIBLE, rather than GONE, keeps the tips view's space in the layout, so nearby views do
     * not shift.
     */
    public void setShowVideoTips(boolean isSupportVideo) {
        if (tvPhotoVideoTips != null) {
            tvPhotoVideoTips.setVisibility(isSupportVideo ? VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Setting an icon also makes the button visible, so a call here is needed to show the flash
     * button.
     */
    public void setBtnFlashRes(int res) {
        btn_flash.setImageResource(res);
        btn_flash.setVisibility(VISIBLE);
    }

    /**
     * Like the flash setter, setting an icon also reveals the switch button.
     */
    public void setBtnSwitchRes(int res) {
        btn_witch_camera.setImageResource(res);
        btn_witch_camera.setVisibility(VISIBLE);
    }

}
