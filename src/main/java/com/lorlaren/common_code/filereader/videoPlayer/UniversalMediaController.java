/*
 * Inflates the controller layout into itself and wires its button and seek bar to the
 * UniversalVideoView set through setVideoView, which that view's setMediaController calls.
 * updateProgress reads the duration, position and play state from the video and writes them to the
 * bar, both time labels and the button icon. It runs from progressTask on the main-thread handler
 * and also whenever the video starts, pauses or completes. The dragging flag, held between touch
 * start and stop, keeps those updates from moving the bar under the user's finger. The timer runs
 * only after startTimer and stops on removeTimer or when the view is detached.
 */
package com.lorlaren.common_code.filereader.videoPlayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorlaren.common_code.R;

import java.util.Locale;

/**
 * Controls laid over a UniversalVideoView: the title, a play/pause button, a seek bar and the
 * played and total time. While the timer runs the bar follows the playback once a second; dragging
 * it seeks and reports the position to the progress callback.
 */
public class UniversalMediaController extends FrameLayout {
    /**
     * The handler is bound to the main looper, so progressTask updates the views on the UI thread
     * whichever thread calls startTimer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tvTitle;
    private ImageView ivPlayPause;
    private SeekBar seekBar;
    private TextView tvCurrentTime;
    private TextView tvTotalTime;
    private UniversalVideoView videoView;
    private ValidateSeekBarCallBack progressChangedCallback;
    /**
     * True from touch start to touch stop on the seek bar; while it is true, updateProgress
     * changes nothing.
     */
    private boolean dragging;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reposts itself every 1000 ms, so the chain continues until removeCallbacks cancels
            // it.
            handler.postDelayed(this, 1000);
        }
    };

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, this FrameLayout becomes the layout's parent, so the
        // findViewById calls below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_universal_media_controller, this, true);
        tvTitle = (TextView) findViewById(R.id.tv_video_title);
        ivPlayPause = (ImageView) findViewById(R.id.iv_play_pause);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        tvCurrentTime = (TextView) findViewById(R.id.tv_current_time);
        tvTotalTime = (TextView) findViewById(R.id.tv_total_time);
        ivPlayPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView == null) {
                    // Clicks that arrive before setVideoView are ignored.
                    return;
                }
                if (videoView.isPlaying()) {
                    // pause and start are the UniversalVideoView overrides, which call
                    // updateProgress, so the icon changes without waiting for the timer.
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user moves seek the video. The setProgress call in updateProgress arrives
                // with fromUser set to false, so it does not seek back into the video.
                if (fromUser && videoView != null) {
                    videoView.seekTo(progress);
                    // The label is updated here because updateProgress is skipped while dragging.
                    tvCurrentTime.setText(formatTime(progress));
                }
                if (progressChangedCallback != null) {
                    // Called for every change, whether from code or from the user. The third
                    // argument reports whether a touch is in progress at that moment.
                    progressChangedCallback.onProgressChangedCallBack(bar, progress, dragging);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
            }
        });
    }

    /**
     * Package-private and called from UniversalVideoView.setMediaController, so both objects hold
     * a reference to each other.
     */
    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setProgressChangedCallback(ValidateSeekBarCallBack callback) {
        this.progressChangedCallback = callback;
    }

    public void startTimer() {
        // Removing the task first means repeated startTimer calls never run two chains of
        // progressTask at once.
        handler.removeCallbacks(progressTask);
        // post runs the first update on the next loop pass instead of one second later.
        handler.post(progressTask);
    }

    public void removeTimer() {
        handler.removeCallbacks(progressTask);
    }

    /**
     * Shows the current position, length and play state of the video.
     */
    void updateProgress() {
        // Returning early during a drag leaves the thumb where the user holds it.
        if (videoView == null || dragging) {
            return;
        }
        // VideoView.getDuration returns -1 when the length is not yet known, and clamping it to 0
        // keeps the bar's max from going negative.
        int duration = Math.max(0, videoView.getDuration());
        int position = videoView.getCurrentPosition();
        // The max is set before the progress, so a position beyond the old max is not clamped.
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        tvCurrentTime.setText(formatTime(position));
        tvTotalTime.setText(formatTime(duration));
        ivPlayPause.setImageResource(videoView.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private static String formatTime(int millis) {
        // Integer division drops the milliseconds, and minutes are not wrapped into hours. For
        // example, 125000 ms gives 125 s and "02:05", while 3725000 ms gives "62:05".
        int seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the self-reposting task so it stops touching this view after the view leaves the
        // window.
        removeTimer();
        super.onDetachedFromWindow();
    }

    /**
     * Receives every seek bar change together with the controller's dragging state.
     */
    public interface ValidateSeekBarCallBack {
        void onProgressChangedCallBack(SeekBar seekBar, int progress, boolean dragging);
    }
}
