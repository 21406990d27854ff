/*
 * Plays one audio clip from a URL, with a play/pause button, a seek bar and a countdown of the
 * remaining time. Taps are passed to AudioPlayer, which loads audio_url on first use and reports
 * back through the Handler built in init. That Handler is bound to the looper of the thread that
 * constructed the view, and it updates the bar, the time label and the icon. setAudio_url has to
 * be called before the first tap, because the click reads the field at that moment. Detaching the
 * view releases the player and resets the icon.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.voice.AudioPlayer;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 自定义播放语音的view录音
 */
public class AudioPlayView extends LinearLayout {

    private LinearLayout llRecord;
    private ProgressBar progressBar;

    private LinearLayout llPlay;
    private ImageView ivPlay;
    private SeekBar seekBar;
    private TextView tvTime;
    private ImageView ivClose;

    /**
     * Created once per view in init and released in onDetachedFromWindow.
     */
    AudioPlayer audioPlayer;

    /**
     * Read only when a tap finds the player without a loaded URL, so changing it later does not
     * affect a clip that is already loaded.
     */
    private String audio_url;

    public AudioPlayView(Context context) {
        super(context);
        init(context, null);
    }

    public AudioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AudioPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context mContext, AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.view_common_audio_play, this);
        llRecord = (LinearLayout) findViewById(R.id.ll_record);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        llPlay = (LinearLayout) findViewById(R.id.ll_play);
        ivPlay = (ImageView) findViewById(R.id.iv_play);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        tvTime = (TextView) findViewById(R.id.tv_time);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        // The player reports its state through this handler: 0 resets progress, 1 is the playback
        // position, 2 and 3 show the pause icon (3 also sets the bar maximum to the track
        // duration), and 4 shows the play icon.
        audioPlayer = new AudioPlayer(mContext, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // 进度归零
                    case 0:
                        seekBar.setProgress(0);
                        break;
                    // 播放进度
                    case 1:
                        // With a maximum of 90000 and a progress of 30000, the label reads -01:00,
                        // the remaining time, because toTime treats the value as milliseconds.
                        int progress = (int) msg.obj;
                        tvTime.setText("-" + toTime(seekBar.getMax() - progress));
                        seekBar.setProgress(progress);
                        break;
                    case 2:
                        int loading = (int) msg.obj;
                        ivPlay.setImageResource(R.mipmap.ic_pause);
                        break;
                    case 3:
                        // Until this message sets the maximum, the remaining time is computed
                        // against the bar's default maximum.
                        seekBar.setMax((int) msg.obj);
                        ivPlay.setImageResource(R.mipmap.ic_pause);
                        break;
                    case 4:
                        ivPlay.setImageResource(R.mipmap.ic_play);
                        break;
                    default:
                        break;
                }
            }
        });
        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any URL has been loaded, and after the view was detached, a tap starts
                // loading audio_url; later taps switch between pause and play.
                if (audioPlayer.getIsHaveUrl()) {
                    if (audioPlayer.isPlaying()) {
                        audioPlayer.pause();
                        // The icon is set here directly, as well as through the handler messages.
                        ivPlay.setImageResource(R.mipmap.ic_play);
                    } else {
                        audioPlayer.play();
                        ivPlay.setImageResource(R.mipmap.ic_pause);
                    }
                } else {
                    audioPlayer.playUrl(audio_url);
                }
            }
        });

    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The player is released before the superclass call, and the icon goes back to play so
        // that a reattached view shows the play state.
        audioPlayer.release();
        ivPlay.setImageResource(R.mipmap.ic_play);
        super.onDetachedFromWindow();
    }

    private String toTime(long time) {
        // The time is formatted as a millisecond timestamp in UTC with minutes
        // and seconds only, so durations of an hour or more wrap around.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // For example, 75000 ms formats as 01:15.
        return sdf.format(time);
    }

}
