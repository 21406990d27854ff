/*
 * Shows a recorded voice clip as a tappable panel whose width grows with clip length, plays it
 * through the shared MediaPlayUtil while a timer drives the seek bar, and uploads clips whose path
 * is not a web URL. setVoiceUrl is the entry point: it stores the path and the length in
 * milliseconds, sizes the panel and, for local paths, starts uploadImg, whose result is kept for
 * getUploadPhotoBean. Tapping the panel runs play, which replaces any running timer. Completion,
 * stopTimer, stop and setVoiceHidden each cancel the timer or release the player. After a failed
 * upload, the retry label runs the upload again.
 */
package com.lorlaren.common_code.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.pages.voice.MediaPlayUtil;
import com.lorlaren.common_code.service.UpLoadPhotoService;

import java.io.File;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 语音播放控件，包括语音播放及上传
 */
@SuppressLint("NewApi")
public class WJVoicePlayAndUploadView extends LinearLayout {

    /**
     * Holds the server result after a successful upload, or a bean passed to setUploadPhotoBean;
     * it stays null until one of these happens.
     */
    private UploadPhotoBean uploadPhotoBean;

    /**
     * Maps a local file's extension to a MIME type and falls back to audio/mpeg when there is no
     * usable extension or MimeTypeMap has no entry for it; an existing file rec.AMR is looked up
     * as amr.
     */
    public static String getMimeType(String url) {
        String type = "audio/mpeg";
        String extension = getSuffix(new File(url));
        if (extension == null) return type;
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (!TextUtils.isEmpty(mimeType)) {
            type = mimeType;
        }
        return type;
    }

    /**
     * Returns the lower-cased text after the last dot, or null when the file is missing, is a
     * directory, has an empty name, ends in a dot or has no dot; because it checks that the file
     * exists, a URL string yields null.
     */
    private static String getSuffix(File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        String fileName = file.getName();
        if (fileName.equals("") || fileName.endsWith(".")) {
            return null;
        }
        int index = fileName.lastIndexOf(".");
        if (index != -1) {
            return fileName.substring(index + 1).toLowerCase(Locale.US);
        } else {
            return null;
        }
    }

    private View.OnClickListener listener;
    private ImageView ivVoicePlayIcon;
    private TextView tvVoicePlayTime;
    private View ivVoicePlayDelete;
    private RelativeLayout llVoicePlayPanel;

    private String voiceUri = "";
    private ProgressBar progress_bar;
    private TextView tv_reupload;
    private Context mContext;

    public WJVoicePlayAndUploadView(Context context) {
        super(context);
        init(context, null);
    }

    public WJVoicePlayAndUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WJVoicePlayAndUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Display-only progress bar that is disabled in init so it cannot be dragged; setVoiceUrl and
     * the timer set its max and progress in milliseconds.
     */
    private SeekBar seekBar;

    /**
     * 初始化
     */
    @SuppressLint("WrongConstant")
    private void init(final Context context, AttributeSet attrs) {
        mContext = context;
        // Inflates into this view itself, so each findViewById below finds children of the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_wj_voice_and_up_load, this);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setEnabled(false);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        tv_reupload = (TextView) findViewById(R.id.tv_reupload);
        // The retry label reruns the upload with the current voiceUri, and uploadImg hides the
        // label again while that upload runs.
        tv_reupload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadImg();
            }
        });
        tvVoicePlayTime = (TextView) findViewById(R.id.tv_voice_play_time);
        llVoicePlayPanel = (RelativeLayout) findViewById(R.id.ll_voice_play_panel);

        ivVoicePlayIcon = (ImageView) findViewById(R.id.iv_voice_play_icon);
        ivVoicePlayDelete = findViewById(R.id.iv_voice_play_delete);
        // The outside listener is called first and always receives null as its view, then playback
        // starts; it is called even when no URL has been set.
        llVoicePlayPanel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(null);
                }
                play();
            }
        });
    }

    public void setPlayClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    // 播放语音并用定时器刷新进度条
    private void play() {
        // Nothing has been set through setVoiceUrl, so nothing plays and no timer starts.
        if (TextUtils.isEmpty(voiceUri)) {
            return;
        }

        ivVoicePlayIcon.setImageResource(R.mipmap.ic_pause_voice);
        MediaPlayUtil.init(mContext.getApplicationContext());
        // On completion the timer is cancelled, the player is released and the bar is filled, so a
        // finished clip looks the same as an idle one.
        MediaPlayUtil.playSound(voiceUri, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopTimer();
                MediaPlayUtil.release();
                seekBar.setProgress(duration);
            }
        });
        // Cancelling the old timer first stops repeated taps from leaving several timers updating
        // the same seek bar.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A position of 0 is treated as not playing, so the bar shows full instead
                        // of empty.
                        if (MediaPlayUtil.getCurrentPosition() == 0) {
                            seekBar.setProgress(duration);
                        } else {
                            seekBar.setProgress(MediaPlayUtil.getCurrentPosition());
                        }
                        Log.e("voice", MediaPlayUtil.getCurrentPosition() + "");
                    }
                });
            }
        };
        // Polls every 10 ms. Each play() cancels the previous timer before replacing mTimer.
        mTimer.schedule(mTimerTask, 0, 10);
    }


    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Stops progress polling and returns the widget to its idle look: play icon, full bar and
     * released player. It also runs on normal completion.
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        ivVoicePlayIcon.setImageResource(R.mipmap.ic_play_gray);
        seekBar.setProgress(duration);
        MediaPlayUtil.release();
    }

    /**
     * Clip length in milliseconds, rounded up; it is 0 when the duration string could not be
     * parsed.
     */
    private int duration;

    /**
     * Expects the duration as a numeric string in milliseconds, rounds it up and shows whole
     * seconds; "2500" gives 2500 ms, ceil(2.5) is 3.0, and only the text before the dot is kept,
     * so the label reads 3″.
     */
    public void setVoiceUrl(String url, String duration) {
        int voiceTime = 0;
        // A non-numeric duration leaves voiceTime at 0 and the label unchanged, but the URL is
        // still stored and the panel is sized for a zero-length clip.
        try {
            voiceTime = (int) Math.ceil(Double.valueOf(Double.parseDouble(duration)));
            String s = Math.ceil(voiceTime / 1000f) + "";
            tvVoicePlayTime.setText(s.substring(0, s.indexOf(".")) + "″");
        } catch (Exception e) {
        }

        this.voiceUri = url;
        this.duration = voiceTime;
        // Max and progress are both the full length, so the bar starts full, which matches the
        // idle state that stopTimer restores.
        seekBar.setMax(this.duration);
        seekBar.setProgress(this.duration);
        invalidateWidth(this.duration);
        //不是网络音频需要上传
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            // Only paths that are not web URLs are uploaded here, so a clip already on the server
            // is not sent again.
            uploadImg();
        }
    }

    public void setVoiceHidden() {
        stopTimer();
        MediaPlayUtil.release();
        setVisibility(INVISIBLE);
    }


    /**
     * Width grows with whole seconds and reaches the free width at 60 seconds: with allWidth 900
     * px and 30000 ms, 30 * 900 / 60 = 450, plus minWidth. Any result above allWidth becomes
     * allWidth + minWidth. Integer division drops partial seconds before scaling.
     */
    private void invalidateWidth(final int duration) {
        int screenWidth = ActivityUtil.getScreenWidth(mContext);
        final int minWidth = DensityUtil.dp2px(mContext, 60);
        final int allWidth = screenWidth - minWidth - DensityUtil.dp2px(mContext, 36);
        // Posted to the panel, so the resize runs later on the UI thread instead of inside this
        // call.
        llVoicePlayPanel.post(new Runnable() {
            @Override
            public void run() {
                int currentWidth = duration / 1000 * allWidth / 60 + minWidth;
                if (currentWidth > allWidth) {
                    currentWidth = allWidth + minWidth;
                }
                ViewGroup.LayoutParams params = llVoicePlayPanel.getLayoutParams();
                params.width = currentWidth;
                llVoicePlayPanel.setLayoutParams(params);
                llVoicePlayPanel.setBackgroundResource(R.drawable.shape_voice_play_bg);
            }
        });
    }

    /**
     * Shows the delete button only for clips that are not web URLs, so call it after setVoiceUrl;
     * before that voiceUri is empty, which does not match, so the button appears.
     */
    public void setDeleteListener(OnClickListener l) {
        if (!Patterns.WEB_URL.matcher(voiceUri).matches()) {
            ivVoicePlayDelete.setVisibility(VISIBLE);
            ivVoicePlayDelete.setOnClickListener(l);
        }
    }

    /**
     * 对界面不可见时停止播放
     */
    public void stop() {
        stopTimer();
        MediaPlayUtil.release();
    }

    /**
     * 上传语音到服务器
     */
    private void uploadImg() {
        // The spinner stays visible until onComplete or onFail; onProRate does nothing, so no
        // percentage is shown.
        progress_bar.setVisibility(VISIBLE);
        tv_reupload.setVisibility(GONE);
        new UpLoadPhotoService(mContext, voiceUri, new UpLoadPhotoService.UploadListener() {
            @Override
            public void onComplete(UploadPhotoBean result) {
                progress_bar.setVisibility(GONE);
                tv_reupload.setVisibility(GONE);
                // The result is tagged with the clip length in milliseconds and file type 2 before
                // it is stored; getUploadPhotoBean returns null until this runs, unless a bean was
                // set from outside.
                uploadPhotoBean = result;
                uploadPhotoBean.setAudio_time(duration + "");
                uploadPhotoBean.setFile_type(2);
            }

            @Override
            public void onFail(String des) {
                progress_bar.setVisibility(GONE);
                tv_reupload.setVisibility(VISIBLE);
                ToastView.showAutoDismiss(mContext, des);
            }

            @Override
            public void onProRate(int rate) {

            }
        });
    }

    public UploadPhotoBean getUploadPhotoBean() {
        return uploadPhotoBean;
    }

    /**
     * Builds a new bean from the local path and length without any upload result, with the same
     * file type 2 that onComplete sets.
     */
    public UploadPhotoBean getDefaultPhotoBean() {
        UploadPhotoBean uploadPhotoBean = new UploadPhotoBean();
        uploadPhotoBean.setFile_type(2);
        uploadPhotoBean.setFile_path(voiceUri);
        uploadPhotoBean.setAudio_time(duration + "");
        return uploadPhotoBean;
    }

    public void setUploadPhotoBean(UploadPhotoBean uploadPhotoBean) {
        this.uploadPhotoBean = uploadPhotoBean;
    }
}
