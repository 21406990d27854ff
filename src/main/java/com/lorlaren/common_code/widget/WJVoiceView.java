/*
 * Plays a voice clip when its panel is tapped and animates the play icon while the shared
 * MediaPlayUtil plays it. setVoiceUrl stores the path, shows the length as whole seconds and
 * widens the panel in proportion to it. Completion, onPause and setVoiceHidden stop the animation
 * and release the player. There is no progress tracking or upload.
 */
package com.lorlaren.common_code.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.voice.MediaPlayUtil;

/**
 * 语音播放控件，仅做播放使用
 */
@SuppressLint("NewApi")
public class WJVoiceView extends LinearLayout {

    private View.OnClickListener listener;
    private ImageView ivVoicePlayIcon;
    private TextView tvVoicePlayTime;
    private View ivVoicePlayDelete;
    private LinearLayout llVoicePlayPanel;
    /**
     * Taken from the icon's background in init, so the layout must give that icon an
     * AnimationDrawable background or the cast fails.
     */
    private AnimationDrawable voiceAnimation;
    private String voiceUri = "";
    private Context mContext;

    public WJVoiceView(Context context) {
        super(context);
        init(context, null);
    }

    public WJVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WJVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化
     */
    @SuppressLint("WrongConstant")
    private void init(final Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_wj_voice, this);
        tvVoicePlayTime = (TextView) findViewById(R.id.tv_voice_play_time);
        llVoicePlayPanel = (LinearLayout) findViewById(R.id.ll_voice_play_panel);
        ivVoicePlayIcon = (ImageView) findViewById(R.id.iv_voice_play_icon);
        ivVoicePlayDelete = findViewById(R.id.iv_voice_play_delete);
        // Playback starts before the outside listener runs, and the listener always receives null
        // as its view.
        llVoicePlayPanel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        });
        voiceAnimation = (AnimationDrawable) ivVoicePlayIcon.getBackground();
    }

    public void setPlayClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void play() {

        // With no URL set, neither the animation nor playback starts.
        if (TextUtils.isEmpty(voiceUri)) {
            return;
        }

        startAnimation();
        MediaPlayUtil.init(mContext.getApplicationContext());

        // The completion callback resets the icon and releases the player, so each later tap
        // starts from a released player.
        MediaPlayUtil.playSound(voiceUri, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopAnimation();
                MediaPlayUtil.release();
            }
        });
    }

    /**
     * The duration here is whole seconds and is shown as given, so 12 becomes 12″.
     */
    public void setVoiceUrl(String url, int duration) {
        this.voiceUri = url;
        tvVoicePlayTime.setText(duration + "″");
        invalidateWidth(duration);
    }

    public void setVoiceHidden() {
        stopAnimation();
        MediaPlayUtil.release();
        setVisibility(INVISIBLE);
    }

    /**
     * Width is duration/60 of this view's width: 20 s in a 600 px view gives 20 * 600 / 60 = 400.
     * The panel is only widened, never narrowed, so a shorter clip set later keeps the larger
     * width. Posting reads both widths later on the UI thread.
     */
    private void invalidateWidth(final int duration) {
        llVoicePlayPanel.post(new Runnable() {
            @Override
            public void run() {
                int currentWidth = duration * getWidth() / 60;
                if (currentWidth > llVoicePlayPanel.getWidth())
                {
                    ViewGroup.LayoutParams params = llVoicePlayPanel.getLayoutParams();
                    params.width = currentWidth;
                    llVoicePlayPanel.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * 开始动画
     */
    private void startAnimation() {
        // Start and stop use the same 50 ms delay, so a stop issued after a start runs after it on
        // the icon's queue.
        ivVoicePlayIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (voiceAnimation != null) {
                    voiceAnimation.start();
                }
            }
        }, 50);
    }

    /**
     * 结束动画
     */
    public void stopAnimation() {
        ivVoicePlayIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                    // Returns to the first frame, so the icon rests on its idle image instead of a
                    // frame from mid-animation.
                    voiceAnimation.selectDrawable(0);
                }
            }
        }, 50);
    }

    /**
     * Shows the delete button whatever the URL is and attaches the given listener to it.
     */
    public void setDeleteListener(OnClickListener l) {
        ivVoicePlayDelete.setVisibility(VISIBLE);
        ivVoicePlayDelete.setOnClickListener(l);
    }

    /**
     * 对界面不可见时停止播放
     */
    public void onPause() {
        stopAnimation();
        MediaPlayUtil.release();
    }
}
