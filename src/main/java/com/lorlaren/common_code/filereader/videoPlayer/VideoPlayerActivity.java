/*
 * Plays one video on a full page. The launching intent carries a path and a title, which are
 * handed to the video view and its media controller once the layout post runs. The activity is the
 * video view's callback, so the controller's progress timer runs only while the player is started.
 * It also tracks the playback position through seek-bar changes, pause and state saving, so a
 * recreated activity seeks back to it. When the activity is finishing, onPause stops the timer and
 * closes the player.
 */
package com.lorlaren.common_code.filereader.videoPlayer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class VideoPlayerActivity extends AppBaseActivity implements UniversalVideoView.VideoViewCallback {

    private static final String SEEK_POSITION_KEY = "0x001";

    private View mVideoLayout;

    private UniversalMediaController mMediaController;
    private UniversalVideoView mVideoView;

    private int mSeekPosition;
    private int cachedHeight;
    private boolean isFullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        mVideoLayout = findViewById(R.id.video_layout);
        mVideoView = findViewById(R.id.videoView);
        mMediaController = findViewById(R.id.media_controller);
        // The controller is attached here, ahead of the posted runnable that sets its title and
        // the video path.
        mVideoView.setMediaController(mMediaController);

        setVideoAreaSize();
        mVideoView.setVideoViewCallback(this);
        mMediaController
                .setProgressChangedCallback(new UniversalMediaController.ValidateSeekBarCallBack() {

                    @Override
                    public void onProgressChangedCallBack(SeekBar seekBar, int progress, boolean dragging) {
                        // Each progress change reported by the controller becomes the remembered
                        // position; onPause and onSaveInstanceState later overwrite it with the
                        // player's actual position.
                        mSeekPosition = progress;
                    }
                });
    }

    /**
     * The extras keys "path" and "title" must match the ones setVideoAreaSize reads; a null value
     * for either ends up as an empty string there.
     */
    public static void startActivity(Context context, String videoPath, String videoTitle) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("path", videoPath);
        intent.putExtra("title", videoTitle);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "page_video_player";
    }

    private void setVideoAreaSize() {
        String videoPath =
                (getIntent().getStringExtra("path") == null) ? "" : getIntent().getStringExtra("path");
        String tempTitle =
                (getIntent().getStringExtra("title") == null) ? "" : getIntent().getStringExtra("title");
        final String title = tempTitle;

        final String path = videoPath;

        // post queues the runnable on the view's UI message queue, so the title and path are
        // applied after onCreate has returned rather than during it.
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                mMediaController.setTitle(title);
                mVideoView.setVideoPath(path);
                mVideoView.requestFocus();
            }
        });
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }

    private void switchActionBar(boolean isShow) {
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            if (isShow) {
                actionbar.show();
            } else {
                actionbar.hide();
            }
        }
    }

    /**
     * Player callback: the controller's timer is stopped while playback is paused, and onStart
     * below restarts it.
     */
    @Override
    public void onPause(MediaPlayer mediaPlayer) {
        if (null != mMediaController) {
            mMediaController.removeTimer();
        }
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
        if (null != mMediaController) {
            mMediaController.startTimer();
        }

    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {

    }

    @Override
    protected void onStop() {
        // The player is paused before the superclass stop runs, whether or not the activity is
        // finishing.
        mVideoView.pausePlayer();
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (null != mVideoView) {
            // Records where playback was so the position survives the pause.
            mSeekPosition = mVideoView.getCurrentPosition();
        }
        // The player is released only when the activity is going away for good; a plain pause
        // keeps it so playback can resume.
        if (this.isFinishing()) {
            if (null != mMediaController) {
                mMediaController.removeTimer();
            }
            if (null != mVideoView) {
                mVideoView.closePlayer();
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mVideoView) {
            // Refreshes from the player so the saved value is its current position rather than the
            // last seek-bar progress.
            mSeekPosition = mVideoView.getCurrentPosition();
        }

        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt yields 0 when the key is absent, so playback then starts from the beginning.
        mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
        mVideoView.seekTo(mSeekPosition);
    }
}
