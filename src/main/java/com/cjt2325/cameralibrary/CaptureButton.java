/*
 * Turns touches on one round view into photo and video commands for a CaptureListener. A down
 * event moves the button to PRESS and schedules a long-press check. Lifting first takes a picture,
 * while holding past LONG_PRESS_TIME starts recording, and a per-frame ticker then advances the
 * progress ring. Recording ends on release or when duration is reached, and is reported as short
 * or finished against MIN_RECORD_TIME. Every finished shot leaves the button in STATE_BAN until
 * resetState is called.
 */
package com.cjt2325.cameralibrary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cjt2325.cameralibrary.listener.CaptureListener;

/**
 * 拍照 / 录像按钮：轻触拍照，长按开始录像并显示进度，松开或到达最长时长时结束。
 * 一次拍摄后按钮停用，直到 resetState。
 */
public class CaptureButton extends View {

    /** 只能拍照 */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    /** 只能录像 */
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    /** 拍照和录像 */
    public static final int BUTTON_STATE_BOTH = 0x103;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PRESS = 1;
    private static final int STATE_RECORDING = 2;
    /**
     * A banned button ignores down events until resetState, so a second shot cannot start while
     * the last one is being handled.
     */
    private static final int STATE_BAN = 3;

    /** 按住超过该时长开始录像（毫秒） */
    private static final long LONG_PRESS_TIME = 500;
    /** 最短录像时长（毫秒），更短的录像按过短处理 */
    private static final long MIN_RECORD_TIME = 1500;

    private final int buttonSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF progressRect = new RectF();
    private final float strokeWidth;

    private int state = STATE_IDLE;
    private int buttonState = BUTTON_STATE_BOTH;
    /**
     * Maximum recording length in milliseconds, 10 seconds unless setDuration changes it. It is
     * also the full-circle value of the progress arc.
     */
    private long duration = 10 * 1000;
    private long recordStartTime;
    private long recordedTime;
    private float downY;
    private CaptureListener captureLisenter;

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // A lift or cancel that has already left PRESS makes this stale callback do nothing.
            if (state != STATE_PRESS) {
                return;
            }
            // Without audio permission the recorder cannot use the microphone source, so the error
            // is reported and the button goes back to idle.
            if (getContext().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                state = STATE_IDLE;
                if (captureLisenter != null) {
                    captureLisenter.recordError();
                }
                return;
            }
            state = STATE_RECORDING;
            recordStartTime = SystemClock.elapsedRealtime();
            recordedTime = 0;
            if (captureLisenter != null) {
                captureLisenter.recordStart();
            }
            post(recordTicker);
        }
    };

    private final Runnable recordTicker = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_RECORDING) {
                return;
            }
            // Elapsed time from the monotonic clock, so changes to the wall clock do not affect
            // it. Once it reaches duration, it is capped and the recording ends automatically.
            recordedTime = SystemClock.elapsedRealtime() - recordStartTime;
            if (recordedTime >= duration) {
                recordedTime = duration;
                finishRecord();
            } else {
                invalidate();
                // Reposts itself for the next animation frame until the state leaves RECORDING.
                postOnAnimation(this);
            }
        }
    };

    /**
     * @param size 按钮直径（px）
     */
    public CaptureButton(Context context, int size) {
        super(context);
        buttonSize = size;
        // The ring stroke is one fifteenth of the diameter, for example 10 px for a 150 px button.
        strokeWidth = size / 15f;
    }

    public void setCaptureLisenter(CaptureListener captureLisenter) {
        this.captureLisenter = captureLisenter;
    }

    /**
     * 最长录像时长（毫秒）
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 按钮功能：BUTTON_STATE_ONLY_CAPTURE、BUTTON_STATE_ONLY_RECORDER 或 BUTTON_STATE_BOTH
     */
    public void setButtonFeatures(int state) {
        this.buttonState = state;
    }

    /**
     * 恢复为可拍摄的初始状态
     */
    public void resetState() {
        // Both pending runnables are cancelled, so a long-press or tick queued before the reset
        // cannot revive an old gesture.
        removeCallbacks(longPressRunnable);
        removeCallbacks(recordTicker);
        state = STATE_IDLE;
        recordedTime = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room is left around the button because the outer ring grows while recording.
        int size = buttonSize + buttonSize / 5;
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        boolean recording = state == STATE_RECORDING;
        float outsideRadius = buttonSize / 2f * (recording ? 1.15f : 1f);
        float insideRadius = buttonSize / 2f * (recording ? 0.5f : 0.75f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xEEDCDCDC);
        canvas.drawCircle(cx, cy, outsideRadius, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, insideRadius, paint);

        if (recording) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(0xEE16AE16);
            float r = outsideRadius - strokeWidth / 2;
            progressRect.set(cx - r, cy - r, cx + r, cy + r);
            // The sweep starts at the top and grows clockwise. Half of a 10000 ms duration, 5000
            // ms, gives a 180 degree arc.
            canvas.drawArc(progressRect, -90, 360f * recordedTime / duration, false, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (state != STATE_IDLE) {
                    return false;
                }
                state = STATE_PRESS;
                downY = event.getY();
                // In capture-only mode no long press is scheduled, so any hold ends as a photo on
                // lift.
                if (buttonState != BUTTON_STATE_ONLY_CAPTURE) {
                    postDelayed(longPressRunnable, LONG_PRESS_TIME);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_RECORDING && captureLisenter != null) {
                    // Dragging up gives a positive distance.
                    captureLisenter.recordZoom(downY - event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                if (state == STATE_PRESS) {
                    // A cancel, or a tap in record-only mode, returns to idle without taking a
                    // picture.
                    if (buttonState != BUTTON_STATE_ONLY_RECORDER && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        state = STATE_BAN;
                        if (captureLisenter != null) {
                            captureLisenter.takePictures();
                        }
                    } else {
                        state = STATE_IDLE;
                    }
                } else if (state == STATE_RECORDING) {
                    // Time is measured at the lift itself, not at the last tick, so the length of
                    // a short take is exact.
                    recordedTime = SystemClock.elapsedRealtime() - recordStartTime;
                    finishRecord();
                }
                return true;
            default:
                return true;
        }
    }

    private void finishRecord() {
        removeCallbacks(recordTicker);
        state = STATE_BAN;
        invalidate();
        if (captureLisenter == null) {
            return;
        }
        // For example, a hold released 1200 ms into recording is under 1500 ms and is reported
        // through recordShort.
        if (recordedTime < MIN_RECORD_TIME) {
            captureLisenter.recordShort(recordedTime);
        } else {
            captureLisenter.recordEnd(recordedTime);
        }
    }
}
