/*
 * Hosts a full-screen camera preview with layers stacked above it: the captured photo, the
 * watermark layer, a flash and switch bar at the top right, and a bottom area that subclasses
 * fill. The SurfaceHolder callbacks together with onResume and onPause start and stop
 * CameraMachine, and surfaceReady makes sure it only starts once a surface exists. Results come in
 * through onCaptured and onRecorded, are shown by subclasses, and end in confirmState, which
 * reports them to JCameraListener, or resetState. Both then restore the preview layers. An
 * orientation listener tracks the device angle, which is used for the watermark and for
 * isVertical.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.ScreenUtils;

/**
 * 相机视图基类：全屏预览，上层依次是拍摄结果图、水印层、右上角闪光灯 / 切换按钮和底部操作区。
 * 底部操作区由子类在 addBottomView 中放入；拍照、录像由 machine 驱动，结果经 showPicture、confirmState、
 * resetState 交给子类，确认后回调 JCameraListener。
 */
public abstract class JBaseCameraView extends FrameLayout implements SurfaceHolder.Callback {

    /** 拍照结果 */
    public static final int TYPE_PICTURE = 0x001;
    /** 录像结果 */
    public static final int TYPE_VIDEO = 0x002;
    /** 录像过短或未开始 */
    public static final int TYPE_SHORT = 0x003;
    /** 拍摄失败 */
    public static final int TYPE_DEFAULT = 0x004;

    /**
     * mContext is assigned before initView, so subclass addBottomView overrides can already use
     * it.
     */
    protected Context mContext;
    /**
     * The machine gets this view so it can call back into onCaptured, onRecorded and the error
     * hooks.
     */
    protected CameraMachine machine;
    protected SurfaceView mVideoView;
    /** 拍照结果图 */
    protected ImageView mPhoto;
    protected ImageView mSwitchCamera;
    protected ImageView mFlashLamp;
    protected WaterMarkView waterMarkView;
    /** 视图高宽比，用来挑选预览尺寸 */
    protected float screenProp;
    /** 拍到的原图 */
    protected Bitmap captureBitmap;
    /** 加了水印的图 */
    protected Bitmap watermarkBitmap;
    /** 刚录视频的第一帧 */
    protected Bitmap firstFrame;
    /** 是否显示并合成水印 */
    protected boolean haveWater;
    /** 闪光灯是否处于关闭状态 */
    protected boolean flashState = true;
    protected ErrorListener errorLisenter;
    protected ClickListener leftClickListener;
    protected ClickListener rightClickListener;

    /**
     * Package-visible so FastBaseCameraView can hide it.
     */
    LinearLayout topBar;
    private JCameraListener jCameraLisenter;
    private String videoUrl;
    /**
     * True only between surfaceCreated and surfaceDestroyed, so onResume does not start the camera
     * without a surface.
     */
    private boolean surfaceReady;
    /** 设备相对自然方向的转角，取 0、90、180、270 */
    private int deviceAngle;
    private OrientationEventListener orientationListener;

    public JBaseCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        machine = new CameraMachine(this);
        // This first value comes from the whole screen, for example 2340 / 1080 ≈ 2.17.
        // onSizeChanged later replaces it with this view's own ratio.
        screenProp = (float) ScreenUtils.getScreenHeight(context) / ScreenUtils.getScreenWidth(context);
        initView();
    }

    private void initView() {
        setWillNotDraw(false);
        // Children are added in drawing order: preview, photo, watermark, top bar, bottom area. A
        // later child covers an earlier one.
        mVideoView = new SurfaceView(mContext);
        mVideoView.getHolder().addCallback(this);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mPhoto = new ImageView(mContext);
        mPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
        mPhoto.setVisibility(INVISIBLE);
        addView(mPhoto, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        waterMarkView = new WaterMarkView(mContext);
        waterMarkView.setVisibility(INVISIBLE);
        addView(waterMarkView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int buttonSize = ScreenUtils.dp2px(mContext, 40);
        int padding = ScreenUtils.dp2px(mContext, 8);
        topBar = new LinearLayout(mContext);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        mFlashLamp = new ImageView(mContext);
        mFlashLamp.setImageResource(R.mipmap.icon_flash_button_close);
        mFlashLamp.setPadding(padding, padding, padding, padding);
        mFlashLamp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFlashRes();
            }
        });
        topBar.addView(mFlashLamp, new LinearLayout.LayoutParams(buttonSize, buttonSize));
        mSwitchCamera = new ImageView(mContext);
        mSwitchCamera.setImageResource(R.mipmap.icon_swich_button);
        mSwitchCamera.setPadding(padding, padding, padding, padding);
        mSwitchCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchCamera();
            }
        });
        topBar.addView(mSwitchCamera, new LinearLayout.LayoutParams(buttonSize, buttonSize));
        LayoutParams topParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        topParams.topMargin = padding;
        topParams.rightMargin = padding;
        addView(topBar, topParams);

        FrameLayout bottomLayout = new FrameLayout(mContext);
        // The subclass override runs here inside the base constructor, before any subclass field
        // initializers or constructor body.
        addBottomView(bottomLayout);
        addView(bottomLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        orientationListener = new OrientationEventListener(mContext) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Rounded to the nearest quarter turn, e.g. 80 degrees counts as 90.
                int angle = ((orientation + 45) / 90 * 90) % 360;
                // The watermark is rotated only when the quarter turn changes, not on every sensor
                // event.
                if (angle != deviceAngle) {
                    deviceAngle = angle;
                    waterMarkView.setViewRotationForSimple(angle);
                }
            }
        };
    }

    /**
     * 底部操作区，构造时调用一次；子类在此放入自己的操作栏
     */
    protected void addBottomView(FrameLayout frameLayout) {
    }

    /**
     * 拍照完成后显示结果，isVertical 表示拍摄时设备为竖持
     */
    public abstract void showPicture(Bitmap bitmap, boolean isVertical);

    /**
     * 拍摄结果确认：回调监听并恢复预览界面
     */
    public void confirmState(int type) {
        // The watermarked bitmap is passed when one exists; otherwise the original is passed
        // twice. Nothing is reported without a listener or a captured bitmap.
        if (type == TYPE_PICTURE) {
            if (jCameraLisenter != null && captureBitmap != null) {
                jCameraLisenter.captureSuccess(captureBitmap, watermarkBitmap != null ? watermarkBitmap : captureBitmap);
            }
        } else if (type == TYPE_VIDEO) {
            // TYPE_SHORT and TYPE_DEFAULT report nothing and only restore the views.
            if (jCameraLisenter != null && videoUrl != null) {
                jCameraLisenter.recordSuccess(videoUrl, firstFrame);
            }
        }
        restoreViews();
    }

    /**
     * 放弃结果或拍摄失败：恢复预览界面
     */
    public void resetState(int type) {
        if (type == TYPE_VIDEO) {
            // Dropping the path means a later confirm cannot report a discarded video.
            videoUrl = null;
        }
        restoreViews();
    }

    private void restoreViews() {
        mPhoto.setVisibility(INVISIBLE);
        mPhoto.setImageBitmap(null);
        // The watermark layer returns to whatever setHaveWater chose.
        waterMarkView.setVisibility(haveWater ? VISIBLE : INVISIBLE);
        // The buttons come back only when the top bar itself is shown, so a subclass that hid the
        // bar keeps them hidden.
        if (topBar.getVisibility() == VISIBLE) {
            mSwitchCamera.setVisibility(VISIBLE);
            mFlashLamp.setVisibility(VISIBLE);
        }
    }

    void onCaptured(Bitmap bitmap, boolean isVertical) {
        // The photo layer is shown before the subclass's showPicture fills it.
        mPhoto.setVisibility(VISIBLE);
        showPicture(bitmap, isVertical);
    }

    void onRecorded(String url, Bitmap frame) {
        // Stored for confirmState. The frame is shown on the photo layer until the result is
        // confirmed or reset.
        videoUrl = url;
        firstFrame = frame;
        mPhoto.setImageBitmap(frame);
        mPhoto.setVisibility(VISIBLE);
    }

    void onCameraError() {
        if (errorLisenter != null) {
            errorLisenter.onError();
        }
    }

    void onRecordError() {
        if (errorLisenter != null) {
            errorLisenter.AudioPermissionError();
        }
    }

    boolean isVertical() {
        // An angle of 0 or 180 counts as upright; 90 and 270 count as sideways.
        return deviceAngle % 180 == 0;
    }

    int getDisplayRotationDegrees() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the display is treated as unrotated.
        int rotation = windowManager == null ? Surface.ROTATION_0 : windowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * 切换闪光灯：关闭 <-> 常亮，并更新右上角图标
     */
    protected void setFlashRes() {
        flashState = !flashState;
        // Starting from true (off), the first tap sets false and turns on the torch, the
        // continuous light rather than a flash at capture. The second tap turns it off again.
        machine.flash(flashState ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        mFlashLamp.setImageResource(flashState ? R.mipmap.icon_flash_button_close : R.mipmap.icon_flash_button);
    }

    /**
     * 用户是否打开了闪光灯
     */
    protected boolean hasTurnTorch() {
        return !flashState;
    }

    protected void switchCamera() {
        machine.switchCamera(mVideoView.getHolder(), screenProp);
    }

    /**
     * 把水印层的两块水印按其在屏幕上的位置画到照片上；照片与视图大小不同时按比例缩放
     */
    protected Bitmap getWatermaskBitmap(Bitmap src, Bitmap leftWatermark, Bitmap rightWatermark) {
        if (src == null) {
            return null;
        }
        // The drawing happens on a mutable ARGB_8888 copy, so src keeps no watermark. A null src
        // returns null.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The scale maps view pixels to photo pixels, for example a 3000 px wide photo in a 1000
        // px wide layer gives 3. Math.max guards against a layer that has not been laid out yet.
        float scaleX = (float) result.getWidth() / Math.max(1, waterMarkView.getWidth());
        float scaleY = (float) result.getHeight() / Math.max(1, waterMarkView.getHeight());
        // The left mark is placed where watermark_layout sits on screen, and the right mark where
        // tv_logo sits.
        drawWatermark(canvas, paint, leftWatermark, waterMarkView.findViewById(R.id.watermark_layout), scaleX, scaleY);
        drawWatermark(canvas, paint, rightWatermark, waterMarkView.findViewById(R.id.tv_logo), scaleX, scaleY);
        return result;
    }

    private void drawWatermark(Canvas canvas, Paint paint, Bitmap mark, View source, float scaleX, float scaleY) {
        if (mark == null || source == null) {
            return;
        }
        int left = 0;
        int top = 0;
        // Offsets are summed up to the watermark view, which covers this view exactly.
        for (View v = source; v != null && v != waterMarkView; v = (View) v.getParent()) {
            left += v.getLeft();
            top += v.getTop();
        }
        // The target rectangle uses the mark's own size, scaled. For example, left 20, top 1500, a
        // 300×100 mark and scale 3 give (60, 4500, 960, 4800).
        Rect dst = new Rect((int) (left * scaleX), (int) (top * scaleY),
                (int) ((left + mark.getWidth()) * scaleX), (int) ((top + mark.getHeight()) * scaleY));
        canvas.drawBitmap(mark, null, dst, paint);
    }

    public void setSaveVideoPath(String path) {
        machine.setSaveVideoPath(path);
    }

    public void setJCameraLisenter(JCameraListener jCameraLisenter) {
        this.jCameraLisenter = jCameraLisenter;
    }

    public void setErrorLisenter(ErrorListener errorLisenter) {
        this.errorLisenter = errorLisenter;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        this.leftClickListener = clickListener;
    }

    public void setRightClickListener(ClickListener clickListener) {
        this.rightClickListener = clickListener;
    }

    /**
     * 是否显示水印层并在照片上合成水印
     */
    public void setHaveWater(boolean haveWater) {
        this.haveWater = haveWater;
        waterMarkView.setVisibility(haveWater ? VISIBLE : INVISIBLE);
    }

    /**
     * 水印内容，参数含义见 WaterMarkView.setWaterMarkInfo
     */
    public void setWaterMarkInfo(String time, String date, String week, String address, String nickName, String companyLogo, int colorId, int mode) {
        waterMarkView.setWaterMarkInfo(time, date, week, address, nickName, companyLogo, colorId, mode);
    }

    /**
     * 随 Activity 的 onResume 调用：打开相机并开始预览
     */
    public void onResume() {
        // The orientation listener is enabled again before the camera starts. If the surface is
        // not ready yet, surfaceCreated will start the camera instead.
        orientationListener.enable();
        if (surfaceReady) {
            machine.start(mVideoView.getHolder(), screenProp);
        }
    }

    /**
     * 随 Activity 的 onPause 调用：释放相机
     */
    public void onPause() {
        orientationListener.disable();
        // The camera is released here even while the surface still exists; onResume reopens it.
        machine.stop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size is skipped, so the ratio never becomes infinite. For example, 1080 × 1920
        // gives 1.78.
        if (w > 0 && h > 0) {
            screenProp = (float) h / w;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag is set before starting, so a later onResume also restarts the camera on this
        // surface.
        surfaceReady = true;
        machine.start(holder, screenProp);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The flag is cleared first, so onResume will not start the camera without a surface.
        surfaceReady = false;
        machine.stop();
    }
}
